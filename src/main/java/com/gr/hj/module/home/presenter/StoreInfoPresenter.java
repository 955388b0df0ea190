/*
 * Loads one store's details by id. It shows the loading view, sends a GET with the id, then hides
 * the loading view. On success it passes bean.getData() to the view; on error it shows the server
 * message and the network error view. It keeps no state, so each call stands alone.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IStoreInfoView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.StoreInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 商店信息接口
 */
public class StoreInfoPresenter extends BasePresenter<IStoreInfoView> {


    public StoreInfoPresenter(Context context, IStoreInfoView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * storeId is sent as the id parameter exactly as given.
     */
    public void getStoreInfo(String storeId) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("id", storeId);
        String url = "https://api.example/v1/store/view";//商店信息

        OkRestUtils.getJson(context, url, params, new GenericsCallback<StoreInfoData>() {

            @Override
            public void onSuccess(StoreInfoData bean, int requestType) {
                mViewCallback.hidePageLoadingView();
                // Only the data part of the bean reaches the view.
                mViewCallback.setDataForView(bean.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // The same network error view is shown for every failure.
                mViewCallback.onNetworkError();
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
