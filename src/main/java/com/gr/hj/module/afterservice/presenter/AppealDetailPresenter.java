/*
 * Loads one appeal's details by id through a GET request and hands the result to the view. The
 * view's page loading view is shown first and hidden in both outcomes. An empty data field or a
 * transport error leads to a toast of the server message followed by the view's network error
 * state.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IAppealDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.AppealData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 申诉详情
 */

public class AppealDetailPresenter extends BasePresenter<IAppealDetailView> {
    /**
     * Kept across calls; its single key appealId is overwritten by each getAppealDetail call, so
     * no earlier id is sent.
     */
    Map<String,String> params = new HashMap<>();
    public AppealDetailPresenter(Context ctx, IAppealDetailView callBack) {
        super(ctx, callBack);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getAppealDetail(final String appealId) {
        mViewCallback.showPageLoadingView();
        params.put("appealId",appealId);
        String rul = "https://api.mall.example/v1/serviceOrder/p/refundAppeal/appealDetail";
        OkRestUtils.getJson(context, rul, params, new GenericsCallback<AppealData>() {
            @Override
            public void onSuccess(AppealData entity, int id) {
                mViewCallback.hidePageLoadingView();
                // A response without data is treated like a failure: the server message is shown
                // and the view switches to its error state.
                if(entity.getData()!=null){
                    mViewCallback.bindAppealData(entity);
                }else {
                    ToastUtils.show(context,entity.getMsg());
                    mViewCallback.onNetworkError();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int id) {
                mViewCallback.hidePageLoadingView();
                // Transport failure uses the same toast-then-error sequence as an empty response.
                ToastUtils.show(context,entity.getMsg());
                mViewCallback.onNetworkError();

            }
        });
    }
}
