/*
 * Loads the full category tree for an IClassificationView in one request, with no parameters or
 * paging. getClassification shows the page loader, and either callback hides it. On success the
 * response's data goes straight to setDataForView; on failure the server message is toasted and
 * onNetworkError is called.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IClassificationView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.ClassificationData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ClassificationPresenter extends BasePresenter<IClassificationView> {

    public ClassificationPresenter(Context context, IClassificationView view) {
        super(context, view);

    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {

    }

    /**
     * 获取Category
     */
    public void getClassification() {
        mViewCallback.showPageLoadingView();
        HashMap params = new HashMap();
        OkRestUtils.getJson(context, "https://api.example/v1/category/get-category-tree", new GenericsCallback<ClassificationData>() {
            @Override
            public void onSuccess(ClassificationData response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // The response's data is passed on unchanged, including when it is null.
                mViewCallback.setDataForView(response.getData());

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();

            }
        });


    }


}
