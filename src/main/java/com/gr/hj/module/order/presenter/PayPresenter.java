/*
 * Requests the data needed to start a payment for an order and passes it to IPayView, or toasts a
 * message when no payload comes back. A single POST carries the pay type, order pay number and
 * order pay id, and a loading dialog covers the request.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IPayView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.pay.PayData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class PayPresenter extends BasePresenter<IPayView> {
    final String PAY_ZFB = "pay_zfb";
    final String PAY_WEIXIN = "pay_weixin";

    public PayPresenter(Context context, IPayView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * @param orderPayNo 订单支付编号
     * @param orderPayId 订单支付表id
     * @param payType 支付方式
     */
    public void getPayData(String orderPayNo, String orderPayId, int payType){
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        // payType is sent as its decimal text, so 2 becomes "2", while payCode is fixed at "1".
        params.put("payType",payType+"");
        params.put("payCode","1");
        params.put("orderPayId", orderPayId);
        params.put("orderPayNo",orderPayNo);
        OkRestUtils.postJson(context, "https://api.shop.example/v1/servicePay/pay/toPay", params, new GenericsCallback<PayData>() {
            @Override
            public void onSuccess(PayData data, int id) {
                mViewCallback.hideLoadingDialog();
                // There are three outcomes: a present payload goes to onPayInfoSucess; a body
                // whose payload is null shows the body's msg; a null body only closes the dialog
                // and shows nothing.
                if(data!= null && data.getData() != null){
                    mViewCallback.onPayInfoSucess(data.getData());
                }else if(data != null){
                    ToastUtils.show(context,data.getMsg());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                // On error the message is shown, and the view gets no callback other than the
                // dialog closing.
                ToastUtils.show(context,e.getMsg());
            }
        });
    }
}
