/*
 * One callback that passes fetched payment info to the view.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.pay.PayInfo;

/**
 * 支付信息
 */

public interface IPayView extends IBaseView {

    void onPayInfoSucess(PayInfo info);
}
