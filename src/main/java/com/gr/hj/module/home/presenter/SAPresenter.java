/*
 * Loads a banner with one parameterless GET and passes it to the view through onPageBanner. An
 * error shows the server message and the network error view. onDestroy asks OkRestUtils to cancel
 * requests tied to this context.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ISAView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.SABannerData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 发现新鲜
 */
public class SAPresenter extends BasePresenter<ISAView> {

    public SAPresenter(Context context, ISAView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        OkRestUtils.cancelRequestHandleByContext(context);
    }

    /**
     * showLoading decides whether the full-page loading view is shown before the request.
     */
    public void getBannerList(final boolean showLoading) {

        if (showLoading) {
            mViewCallback.showPageLoadingView();
        }

        // The request carries no parameters.
        HashMap<String, String> sa = new HashMap<>();

        String url = "https://api.example/v1/serviceProduct/showcase/getGxBanner";// 查询新鲜首页banner
        OkRestUtils.getJson(context, url, sa, new GenericsCallback<SABannerData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(SABannerData bean, int requestType) {
                // The loading view is hidden on both success and error, so a view shown because
                // showLoading was true is always hidden once the response arrives.
                mViewCallback.hidePageLoadingView();
                mViewCallback.onPageBanner(bean);
            }
        });
    }
}
