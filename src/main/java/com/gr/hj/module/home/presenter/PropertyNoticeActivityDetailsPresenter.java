/*
 * Fetches one property notice by id with a GET and passes its data to the view. On error it hides
 * the loading view and calls hasContentWhenNetWorkError with false; no toast is shown. No method
 * in this presenter shows a loading view.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IPropertyNoticeActivityDetailsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ProperNoticeBean;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 物业公告详情Presenter
 */
public class PropertyNoticeActivityDetailsPresenter extends BasePresenter<IPropertyNoticeActivityDetailsView> {

    public PropertyNoticeActivityDetailsPresenter(Context context, IPropertyNoticeActivityDetailsView viewCallback) {
        super(context, viewCallback);
    }



    /**
     * The id is put into the parameters exactly as given.
     */
    public void getNotice(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        String url = "https://api.example/v1/notice/view";//物业公告详情


        OkRestUtils.getJson(context, url, params, new GenericsCallback<ProperNoticeBean>() {
            @Override
            public void onSuccess(ProperNoticeBean bean, int requestType) {
                // Only the data part of the bean reaches the view; the loading view is not touched
                // on this path.
                mViewCallback.getNotice(bean.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorCode, int requestType) {
                mViewCallback.hidePageLoadingView();
                // false is passed for every kind of error; the error details are not passed to the
                // view.
                mViewCallback.hasContentWhenNetWorkError(false);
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
