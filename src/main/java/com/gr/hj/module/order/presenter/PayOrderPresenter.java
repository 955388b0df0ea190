/*
 * Fetches payment details for one order and hands them to IPayOrderView, with a loading dialog
 * open for the length of the request.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IPayOrderView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.PayOrderData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class PayOrderPresenter extends BasePresenter<IPayOrderView> {

    public PayOrderPresenter(Context context, IPayOrderView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void payInfo(String no){
        mViewCallback.showLoadingDialog();
        Map<String, String> getParams = new HashMap<>();
        // The order number passed in is sent as the id parameter of a GET request.
        getParams.put("id",no);

        OkRestUtils.getJson(context, "https://api.shop.example/v1/order/pay", getParams, new GenericsCallback<PayOrderData>() {
            @Override
            public void onSuccess(PayOrderData data, int id) {
                mViewCallback.hideLoadingDialog();
                // Only the inner payload from data.getData() reaches the view, not the wrapper.
                mViewCallback.setData(data.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                // On failure the server's message is toasted, and then onNetworkError lets the
                // view show its error state.
                ToastUtils.show(context,e.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }

}
