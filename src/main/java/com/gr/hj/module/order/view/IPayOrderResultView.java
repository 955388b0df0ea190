/*
 * A single callback that delivers a payment query result to the pay result screen.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.pay.PayQueryResultData;

/**
 * 支付结果查询接口
 */

public interface IPayOrderResultView extends IBaseView {
    void onPayResultData(PayQueryResultData.PayQueryResult result);
}
