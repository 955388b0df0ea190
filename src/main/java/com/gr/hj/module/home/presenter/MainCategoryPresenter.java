/*
 * Loads the first-level category tree for the left-hand tab list and hands it to an
 * IMainCategoryView. It shows the page loading view while the request runs. On failure, it
 * switches the view to its network-error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IMainCategoryView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.LeftTypeListBean;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 主分类presenter
 */
public class MainCategoryPresenter extends BasePresenter<IMainCategoryView> {

    public MainCategoryPresenter(Context context, IMainCategoryView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * 获取左边tab的数据
     */
    public void getLeftData() {
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceProduct/category/findCategoryFirstTree", new GenericsCallback<LeftTypeListBean>() {
            @Override
            public void onSuccess(LeftTypeListBean leftTypeListBean, int i) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadErrorView();
                // Clears any earlier error view before binding, so a successful retry replaces the
                // error screen with the data.
                mViewCallback.setDataForLeftCategory(leftTypeListBean.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int i) {
                mViewCallback.hidePageLoadingView();
                // Passes false to the view's network-error handler, meaning the view is told it
                // has no content to keep showing.
                mViewCallback.hasContentWhenNetWorkError(false);
            }
        });
    }
}
