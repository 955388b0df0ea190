/*
 * Drives the order detail screen. orderDetail loads one order by id with a GET, while signFor,
 * cancelOrder and refund each post an empty form with the order id in the query string. Every call
 * shows the loading dialog first and hides it in both callbacks. Failed actions only show the
 * server message, while a failed load also calls onNetworkError.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IOrderDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.order.OrderDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class OrderDetailPresenter extends BasePresenter<IOrderDetailView> {


    public OrderDetailPresenter(Context context, IOrderDetailView viewCallback) {
        super(context, viewCallback);
    }


    @Override
    public void onCreate() {

    }


    @Override
    public void onDestroy() {

    }


    /**
     * The order id is sent as a query parameter. On success the inner data object is handed to
     * setData; a failed load shows a toast and also switches the view to its network-error state.
     */
    public void orderDetail(String id) {

        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);


        OkRestUtils.getJson(context, "https://api.shop.example/v1/order/view", params, new GenericsCallback<OrderDetailData>() {

            @Override
            public void onSuccess(OrderDetailData detailData, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setData(detailData.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }


    /**
     * 签收订单
     *
     * @param id 订单id
     */
    public void signFor(String id) {
        mViewCallback.showLoadingDialog();

        // The form body is an empty map, and the order id travels only in the query string of the
        // URL.
        HashMap createMap = new HashMap<String, String>();
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/order/sign-for?id=" + id, createMap, new GenericsCallback<OrderDetailData>() {
            @Override
            public void onSuccess(OrderDetailData o, int id) {
                mViewCallback.hideLoadingDialog();
                // On success the server's message is shown as a toast before the view is told. The
                // reply is parsed as OrderDetailData, but only its message is read.
                ToastUtils.show(context, o.getMessage());
                mViewCallback.signForSuccess();

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                // Errors only show a toast; the view gets no failure callback, so it keeps its
                // current state.
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }


    /**
     * 撤销订单
     *
     * @param id 订单ID
     */
    public void cancelOrder(String id) {
        mViewCallback.showLoadingDialog();

        HashMap createMap = new HashMap<String, String>();
        // Cancelling parses the generic HJBaseEntity reply and reads only its message.
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/order/cancel?id=" + id, createMap, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity o, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, o.getMessage());
                mViewCallback.cancelSuccess();

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * 申请售后
     *
     * @param id 订单ID
     */
    public void refund(String id) {
        mViewCallback.showLoadingDialog();

        HashMap createMap = new HashMap<String, String>();
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/order/refund?id=" + id, createMap, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity o, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, o.getMessage());
                // A successful refund is reported through cancelSuccess, the same view callback as
                // cancellation, so the view reacts to both in the same way.
                mViewCallback.cancelSuccess();

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }
}
