/*
 * Fetches the tracking details of one order and hands them to the view, sending the order id as
 * the "id" query parameter. The page loading view is shown before the request and hidden in both
 * outcomes. A successful response with null data goes to onEmptyData instead of onBindLogistics,
 * and an error only shows a toast.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.ILogisticsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.LogisticsData;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class LogisticsPresenter extends BasePresenter<ILogisticsView> {

    public LogisticsPresenter(Context context, ILogisticsView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getLogisticsInfo(String orderId) {
        mViewCallback.showPageLoadingView();
        String url = "https://api.example/v1/order-express/view";


        OkRestUtils.getJson(context, url + "?id=" + orderId, new GenericsCallback<LogisticsData>() {

            @Override
            public void onSuccess(LogisticsData response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                if (response.getData() != null) {
                    mViewCallback.onBindLogistics(response.getData());
                } else {
                    mViewCallback.onEmptyData();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorInfo, int errorCode) {
                ToastUtils.show(context, errorInfo.getMsg());
                // The view is not sent to an empty or error state here, so whatever it showed
                // before stays on screen.
                mViewCallback.hidePageLoadingView();
            }
        });
    }
}
