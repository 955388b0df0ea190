/*
 * Fetches a set of randomly recommended goods with a parameterless GET and passes the result to
 * the view. On error it shows the server message and calls onFailure. No paging, state or loading
 * view is involved, and the lifecycle hooks are empty.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.HomeActView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.HomeActData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * UI协调逻辑
 */
public class ProductTitlePresenter extends BasePresenter<HomeActView> {

    public ProductTitlePresenter(Context context, HomeActView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * Each call starts a separate request, and results reach the view in the order the responses
     * arrive.
     */
    public void getData() {
        HashMap<String, String> all = new HashMap<>();

        String url = "https://api.example/v1/serviceProduct/goods/getGoodsByrandom";// 随机推荐商品
        OkRestUtils.getJson(context, url, all, new GenericsCallback<HomeActData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onFailure();
            }

            @Override
            public void onSuccess(HomeActData bean, int requestType) {
                // The bean is handed over as received, with no null or empty checks.
                mViewCallback.bindData(bean);
            }
        });
    }

}
