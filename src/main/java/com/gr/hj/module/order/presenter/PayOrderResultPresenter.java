/*
 * Asks the pay-query endpoint for the result of a payment and passes the outcome to
 * IPayOrderResultView. Every path ends in onPayResultData, where null stands for either a request
 * error or an empty body.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IPayOrderResultView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.pay.PayQueryResultData;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class PayOrderResultPresenter extends BasePresenter<IPayOrderResultView> {

    public PayOrderResultPresenter(Context context, IPayOrderResultView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getPayResult(int payType,String orderPayNo){
        mViewCallback.showPageLoadingView();
        Map<String,String> params = new HashMap<>();
        params.put("payType",payType+"");
        // payCode is sent as "1" here, the same value PayPresenter sends with its toPay request.
        params.put("payCode","1");
        params.put("orderPayNo",orderPayNo);

        OkRestUtils.postJson(context, "https://api.shop.example/v1/servicePay/pay/toPayQuery", params, new GenericsCallback<PayQueryResultData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                // No message is shown here, so the view must treat a null result as a failed
                // query.
                mViewCallback.onPayResultData(null);
            }

            @Override
            public void onSuccess(PayQueryResultData data, int id) {
                if(data != null){
                    // The inner payload is forwarded as it is, without a null check of its own.
                    mViewCallback.onPayResultData(data.getData());
                }else{
                    mViewCallback.onPayResultData(null);
                }
            }
        });
    }
}
