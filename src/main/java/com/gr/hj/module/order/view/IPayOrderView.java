/*
 * One callback through which pay-order details reach the payment page.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.PayOrderData;

/**
 * 支付页面View
 */

public interface IPayOrderView extends IBaseView {

    void setData(PayOrderData.PayInfo info);
}
