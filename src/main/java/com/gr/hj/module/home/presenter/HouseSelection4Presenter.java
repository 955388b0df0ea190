/*
 * Binds the user to a room by posting a caller-built parameter map to the bind endpoint. The page
 * loading view is shown for the duration of the request. On success the server's message text is
 * handed to the view's bindSuccess. On failure the error message is toasted and the view enters
 * its network-error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseSelection4View;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseSelection4Presenter extends BasePresenter<IHouseSelection4View> {

    public HouseSelection4Presenter(Context context, IHouseSelection4View iHouseSelection4View) {
        super(context, iHouseSelection4View);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Every field of the request comes from the caller's map, which postJson sends as given. This
     * method adds no id or other fields of its own.
     */
    public void bindRoom(Map<String, String> params) {
        mViewCallback.showPageLoadingView();

        OkRestUtils.postJson(context, "https://api.example/v1/consumer/bind-room", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.bindSuccess(response.getMessage());
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }
}
