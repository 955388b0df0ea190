/*
 * Loads service-order details for the view and carries out actions on those orders. Details are
 * fetched by pay number when isCombine is true and by order number otherwise. A single-order
 * response is wrapped into an OrderShopData holding a one-element order list, so bindDetailData
 * receives the same shape on both paths. Cancelling sends a reason text taken from a
 * SingleWheelData, and the list of reasons comes from cancelReason. Each request shows a loading
 * view or dialog beforehand and hides it in each callback.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IO2oOrderDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.OrderShopData;
import com.gr.model.order.SngleShopData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * @des 处理o2o订单
 */
public class O2oOrderDetailPresenter extends BasePresenter<IO2oOrderDetailView> {

    public O2oOrderDetailPresenter(Context context, IO2oOrderDetailView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * In the combined path the value passed as orderNo is used as a pay number in the URL.
     */
    public void getOrderDetail(final String orderNo, boolean isCombine) {
        if (isCombine) {
            getOrderDetailCombine(orderNo);
        } else {
            getOrderDetailSingle(orderNo);
        }
    }

    public void getOrderDetailCombine(String payNo) {
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceOrder/p/order/getDetailByPayNo/" + payNo,
                new GenericsCallback<OrderShopData>() {
                    @Override
                    public void onSuccess(OrderShopData orderShopData, int errorCode) {
                        mViewCallback.hidePageLoadingView();
                        // A null body or null data is treated like a failure and shows the
                        // network-error view, the same as onError does.
                        if (orderShopData != null && orderShopData.getData() != null) {
                            mViewCallback.bindDetailData(orderShopData);
                        } else {
                            mViewCallback.onNetworkError();
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                        mViewCallback.hidePageLoadingView();
                        // The toast is skipped when errorInfo is null, but the network-error view
                        // is shown either way.
                        if (errorInfo != null)
                            ToastUtils.show(context, errorInfo.getMsg());
                        mViewCallback.onNetworkError();
                    }
                });
    }

    public void getOrderDetailSingle(String orderNo) {
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceOrder/p/order/getDetailByOrderNo/" + orderNo,
                new GenericsCallback<SngleShopData>() {
                    @Override
                    public void onSuccess(SngleShopData sngleShopData, int errorCode) {
                        mViewCallback.hidePageLoadingView();
                        if (sngleShopData != null && sngleShopData.getData() != null) {
                            // The message and image domain are copied into the wrapper, and the
                            // image domain is also set on the inner OrderShop; no other fields of
                            // the single response are carried over.
                            OrderShopData mtoO2oData = new OrderShopData();
                            mtoO2oData.setMsg(sngleShopData.getMsg());
                            OrderShop orderShop = new OrderShop();
                            orderShop.setImgDomain(sngleShopData.getImgDomain());
                            List<DingdanBean> orderList = new ArrayList<>();
                            orderList.add(sngleShopData.getData());
                            orderShop.setOrderDtoList(orderList);
                            mtoO2oData.setData(orderShop);
                            mtoO2oData.setImgDomain(sngleShopData.getImgDomain());
                            mViewCallback.bindDetailData(mtoO2oData);
                        } else {
                            mViewCallback.onNetworkError();
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                        mViewCallback.hidePageLoadingView();
                        if (errorInfo != null)
                            ToastUtils.show(context, errorInfo.getMsg());
                        mViewCallback.onNetworkError();
                    }
                });
    }

    /**
     * The reason text is read from selected before the request is built, so selected must not be
     * null. On failure only a toast is shown, and cancelSuccess is not called.
     */
    public void cancelOrder(final String orderNo, SingleWheelData selected) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("reason", selected.getText());
        OkRestUtils.getJson(context, "https://api.example/v1/serviceOrder/p/order/cancelOrders/" + orderNo,
                params, new GenericsCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity, int errorCode) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.showInMiddle(context, "订单已取消");
                        mViewCallback.cancelSuccess();
                    }

                    @Override
                    public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorInfo.getMsg());

                    }
                });
    }


    public void cancelReason() {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        // This fixed type code selects the dictionary entries used as cancel reasons.
        params.put("typeCode", "CANCLE_ORDER_REASON");
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode", params,
                new GenericsCallback<OrderCancleData>() {
                    public void onSuccess(OrderCancleData bar, int errorCode) {
                        mViewCallback.hidePageLoadingView();
                        // If the body is null or its list is empty, the view is not called at all,
                        // while a failed request calls bindCancleData with null.
                        if (bar != null && !ListUtils.isEmpty(bar.getData()))
                            mViewCallback.bindCancleData(bar);
                    }

                    @Override
                    public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                        mViewCallback.hidePageLoadingView();
                        mViewCallback.bindCancleData(null);
                    }
                });

    }

    public void afterServiceTip(String orderNo) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        OkRestUtils.getJson(context, "https://api.example/v1/serviceOrder/p/orderRefund/checkIfReturnTicket", params,
                new GenericsCallback<StringDataBean>() {
                    public void onSuccess(StringDataBean bar, int errorCode) {
                        mViewCallback.hideLoadingDialog();
                        // The view receives the returned text, or an empty string when the
                        // response has none or the request fails, so afterServiceTip is called
                        // exactly once per request.
                        if (bar != null && !StringUtils.isEmpty(bar.getData())) {
                            mViewCallback.afterServiceTip(bar.getData());
                        } else {
                            mViewCallback.afterServiceTip("");
                        }

                    }

                    @Override
                    public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                        mViewCallback.hideLoadingDialog();
                        mViewCallback.afterServiceTip("");
                    }
                });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
