/*
 * Loads help content with one GET request. getData shows the page loading view and requests the
 * help info list with flag "1". On success it hides the view and passes data.getData() to
 * bindDetailData. On error it hides the view, toasts the message and calls onNetworkError.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IHelplView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HelpData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HelpPresenter extends BasePresenter<IHelplView> {

    public int mCurrentPage = 1;

    public HelpPresenter(Context context, IHelplView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    public void getData() {
        // Uses the page loading view rather than the dialog used by the other presenters, and both
        // callbacks hide it.
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/help/findAllInfo", params, new GenericsCallback<HelpData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int i) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(HelpData data, int i) {
                mViewCallback.hidePageLoadingView();
                // The HelpData wrapper is unwrapped here, so the view receives only its inner
                // data.
                mViewCallback.bindDetailData(data.getData());
            }
        });
    }


    @Override
    public void onDestroy() {

    }

}
