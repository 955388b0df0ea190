/*
 * Fetches a drop-down list for a given village id and hands its data to the view. The page loading
 * view is shown for the duration of the request. On success it is hidden and response.getData() is
 * passed to setDataForView. On failure it is hidden, the server's error message is toasted and the
 * view is switched to its network-error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseSelection1View;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.VillageData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseSelection1Presenter extends BasePresenter<IHouseSelection1View> {

    public HouseSelection1Presenter(Context context, IHouseSelection1View iHouseSelection1View) {
        super(context, iHouseSelection1View);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Unlike the other drop-down fetches, this one uses postJson, though its parameters are still
     * only the id in the query string. The params map sent as the body is empty.
     */
    public void getHouseList(String villageId) {
        mViewCallback.showPageLoadingView();
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.postJson(context, "https://api.example/v1/house/get-drop-list?id=" + villageId, params, new GenericsCallback<VillageData>() {
            @Override
            public void onSuccess(VillageData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(response.getData());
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
