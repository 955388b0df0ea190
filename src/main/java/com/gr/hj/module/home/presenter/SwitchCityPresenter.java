/*
 * Loads the city list for a city-switch screen in a single GET and shows the page loading view
 * until either callback runs. On success the whole response goes to the view. On failure the
 * server message is shown and the view is switched to its network-error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ISwitchCityView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.SwitchCityData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 切换城市
 */
public class SwitchCityPresenter extends BasePresenter<ISwitchCityView> {

    public SwitchCityPresenter(Context context, ISwitchCityView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getCityList() {
        mViewCallback.showPageLoadingView();
        // Nothing is added to this map, so the request carries no query parameters.
        HashMap<String, String> map = new HashMap<>();

        OkRestUtils.getJson(context, "https://api.example/v1/region/city-hot", map, new GenericsCallback<SwitchCityData>() {
            @Override
            public void onSuccess(SwitchCityData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }
        });

    }


}
