/*
 * Runs the order-confirmation requests: a price check for a draft order, placing the order, and
 * loading the user's address list. Each method shows a loading indicator before its request and
 * hides it in both callbacks, then passes the result to the view or toasts the server's error
 * message. The two order calls send the caller's JSON text under the "json" key through postJson.
 * The address call uses the page loading view instead of the dialog.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IConfirmOrderView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.AddressListBean;
import com.gr.model.order.ConfirmOrderData;
import com.gr.model.order.OrderResultData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * @des 确认订单P层
 */
public class ConfirmOrderPresenter extends BasePresenter<IConfirmOrderView> {

    public ConfirmOrderPresenter(Context context, IConfirmOrderView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * On failure only a toast is shown, and the view is not told of a network error. On success,
     * response.getData() goes to placeOrderSuccess.
     */
    public void commitOrder(String json) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("json", json);
        OkRestUtils.postJson(context, "https://api.example/v1/order/place-order", params, new GenericsCallback<OrderResultData>() {
            @Override
            public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorInfo.getMsg());
            }

            @Override
            public void onSuccess(OrderResultData response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.placeOrderSuccess(response.getData());
            }
        });
    }

    /**
     * Unlike commitOrder, a failure here also calls onNetworkError, because the confirmation page
     * has no amount to show without this response.
     */
    public void getOrderAmount(String json) {
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("json", json);
        OkRestUtils.postJson(context, "https://api.example/v1/order/check", map, new GenericsCallback<ConfirmOrderData>() {
            @Override
            public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorInfo.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ConfirmOrderData response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.bindVoucherOrder(response.getData());
            }
        });
    }

    public void getAddressList() {
        mViewCallback.showPageLoadingView();
        // The map is left empty, so the address request carries no parameters.
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/address/index", params, new GenericsCallback<AddressListBean>() {

            @Override
            public void onSuccess(AddressListBean response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // Only the item list inside the response data reaches the view.
                mViewCallback.setAddressData(response.getData().getItems());
            }

            @Override
            public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorInfo.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }
}
