/*
 * Loads the floor list of one showcase for an IFesDetailView in a single request keyed by showId.
 * The page loader is shown before the request and hidden in both callbacks. A failure, or a
 * success whose response, data or showcase title list is missing, calls onNetworkError; otherwise
 * the whole response goes to bindFloowData. It shares its view interface with FesActTagPresenter
 * but checks a different title list.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IFesDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.FestivalDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class FesDetailPresenter extends BasePresenter<IFesDetailView> {

    public FesDetailPresenter(Context context, IFesDetailView view) {
        super(context, view);

    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {

    }

    /**
     * 获取楼层
     */
    public void getPresell(String showId) {
        mViewCallback.showPageLoadingView();

        Map<String, String> data = new HashMap<>();
        data.put("showId", showId);
        OkRestUtils.getJson(context, "https://api.example/v1/serviceActivity/specialActivity/getFloorList", data, new GenericsCallback<FestivalDetailData>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
                ToastUtils.show(context, errorEntity.getMsg());

            }

            @Override
            public void onSuccess(FestivalDetailData response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // The loader is hidden before this check, so an incomplete response still clears
                // it before onNetworkError is called.
                if (response == null || response.getData() == null || response.getData().getShowcaseTitleVoList() == null) {
                    mViewCallback.onNetworkError();
                    return;
                }
                mViewCallback.bindFloowData(response);

            }
        });


    }


}
