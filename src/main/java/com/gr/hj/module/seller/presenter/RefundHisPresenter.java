/*
 * Loads the processing history of one order by its order number and hands it to a view interface
 * it shares with logistics screens. A full-page loading view is shown during the request and
 * hidden on both success and error.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.ILogisticsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.RefundHisData;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

public class RefundHisPresenter extends BasePresenter<ILogisticsView> {

    public RefundHisPresenter(Context context, ILogisticsView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    public void getHis(String orderNo) {
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceOrder/orderProcess/findByOrderNo/" + orderNo, new GenericsCallback<RefundHisData>() {
            @Override
            public void onSuccess(RefundHisData response, int id) {
                mViewCallback.hidePageLoadingView();
                // The response itself must be non-null here. Missing data is reported through
                // onBindLogistics(null) rather than bindHisData.
                if (response.getData() != null)
                    mViewCallback.bindHisData(response);
                else
                    mViewCallback.onBindLogistics(null);
            }

            @Override
            public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                // The server message is shown before the loading view is hidden. The view receives
                // no data call on error.
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
