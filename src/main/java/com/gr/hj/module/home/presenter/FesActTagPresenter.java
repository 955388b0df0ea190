/*
 * Loads an activity page in two chained requests for an IFesDetailView. getBannerList fetches the
 * banners for an activity id, and its success callback then calls getPresell with the same id to
 * fetch the floor titles. Only the banner request can show the page loader, and it is hidden
 * before the floor request starts. An error in either request calls onNetworkError and toasts the
 * server message.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IFesDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.FesivalActBannerData;
import com.gr.model.home.FestivalDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class FesActTagPresenter extends BasePresenter<IFesDetailView> {

    public FesActTagPresenter(Context context, IFesDetailView view) {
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
    public void getPresell(String actId) {

        Map<String, String> data = new HashMap<>();
        data.put("actId", actId);
        OkRestUtils.getJson(context, "https://api.example/v1/serviceActivity/specialActivity/getTitleListByIdApp", data, new GenericsCallback<FestivalDetailData>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.onNetworkError();
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(FestivalDetailData response, int errorCode) {
                // A missing response, data or title list counts as a failure and nothing is bound.
                // When the check passes, the whole response goes to bindFloowData, not just the
                // list.
                if (response == null || response.getData() == null || response.getData().getSpecialShowcaseTitleVoList() == null) {
                    mViewCallback.onNetworkError();
                    return;
                }
                mViewCallback.bindFloowData(response);

            }
        });


    }


    /**
     * 获取Banner
     */
    public void getBannerList(boolean isShowLoadView, String actid) {
        // When false the loader is not shown, though both callbacks still call
        // hidePageLoadingView.
        if (isShowLoadView) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> data = new HashMap<>();
        data.put("actId", actid);
        OkRestUtils.getJson(context, "https://api.example/v1/serviceActivity/specialActivity/getActivityListById", data, new GenericsCallback<FesivalActBannerData>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(FesivalActBannerData response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // Banners are bound only when data is present, but the floor request runs either
                // way, so a page with no banners still loads its floors.
                if (response.getData() != null) {
                    mViewCallback.bindBannerData(response.getImgDomain(), response.getData());
                }
                getPresell(actid);
            }

        });


    }
}
