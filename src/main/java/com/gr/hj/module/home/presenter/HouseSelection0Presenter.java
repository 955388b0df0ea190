/*
 * Fetches a drop-down list for a given city id and hands its data to the view. The page loading
 * view is shown for the duration of the request. On success it is hidden and response.getData() is
 * passed to setDataForView. On failure it is hidden, the server's error message is toasted and the
 * view is switched to its network-error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseSelection0View;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.VillageData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseSelection0Presenter extends BasePresenter<IHouseSelection0View> {

    public HouseSelection0Presenter(Context context, IHouseSelection0View iHouseSelection0View) {
        super(context, iHouseSelection0View);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The city id is appended to the query string as given, and the params map stays empty. The
     * view must already be attached, because showPageLoadingView is called before the request
     * starts.
     */
    public void getVillageList(String cityId) {
        mViewCallback.showPageLoadingView();
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/project/get-drop-list?city_id=" + cityId, params, new GenericsCallback<VillageData>() {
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
