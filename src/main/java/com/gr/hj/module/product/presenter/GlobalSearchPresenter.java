/*
 * Fetches the hot-search list with a GET that sends no parameters. The loading view is shown for
 * the duration, and the result is passed to IGlobalSearchView only when its data is non-null. tid
 * is held through a getter and setter, and getHotList does not read it.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.product.view.IGlobalSearchView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HotBean;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class GlobalSearchPresenter extends BasePresenter<IGlobalSearchView> {
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    private String tid;

    public GlobalSearchPresenter(Context context, IGlobalSearchView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getHotList() {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();

        // A failure only hides the loading view; the user sees no error view or toast.
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceProduct/showcase/getSearchHot", new GenericsCallback<HotBean>() {
            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
            }

            @Override
            public void onSuccess(HotBean response, int id) {
                mViewCallback.hidePageLoadingView();
                if(null != response && null != response.getData()){
                    mViewCallback.bindHotData(response);
                }
            }


        });
    }
}
