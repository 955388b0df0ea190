/*
 * Drives a live-stream home tab: one showcase banner request plus a paged list of live entries.
 * mCurrentPage holds the page to fetch. getFirstGuessDatas resets it to 1 and getMoreGuessDatas
 * advances it. getGuessDatas reads it when building the request and again in its callbacks, which
 * roll it back when a later page fails.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.HomeCacheOperation;
import com.gr.hj.module.home.view.IHomeLiveView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.HomeGridData;
import com.gr.model.home.HomeLiveData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HomeLivePresenter extends BasePresenter<IHomeLiveView> {


    public HomeLivePresenter(Context context, IHomeLiveView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Callbacks read this field when they complete, not the value that was sent with the request.
     */
    private int mCurrentPage = 1;

    public static final int PAGE_SIZE = 20;


    public void getBannerList(boolean isNeedLoadingView) {
        if (isNeedLoadingView) {
            mViewCallback.showPageLoadingView();
        }
        String url = "https://api.example/v1/serviceProduct/showcase/getShowcaseLive";
        HashMap<String, String> map = new HashMap<String, String>();
        // No query parameters are sent; the map is empty.
        OkRestUtils.getJson(context, url, map, new GenericsCallback<HomeGridData>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                // The error page appears only when the shared home cache holds no banner entries.
                // Otherwise the toast alone reports the failure.
                if (HomeCacheOperation.getInstance().getCacheInfo() == null ||
                        ListUtils.isEmpty(HomeCacheOperation.getInstance().getCacheInfo().getBannerData().getData())) {
                    mViewCallback.onNetworkError();
                }
            }

            @Override
            public void onSuccess(HomeGridData courseBannerData, int i) {
                mViewCallback.setBannerData(courseBannerData);

            }
        });
    }



    public void getFirstGuessDatas() {
        mCurrentPage = 1;
        getGuessDatas();
    }

    public void getMoreGuessDatas() {
        mCurrentPage++;
        getGuessDatas();
    }

    public void setCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }
    /**
     * 方法描述： 获取推荐数据
     */
    public void getGuessDatas() {
        String url = "https://api.example/v1/serviceActivity/specialLive/getSpecialLiveInfoAll";
        Map<String, String> params = new HashMap<>();
        // A page of 0 goes out as 1. For example, page 3 is sent as pageNum=3 with pageSize=20.
        params.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        OkRestUtils.getJson(context, url, params, new GenericsCallback<HomeLiveData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hideLoadErrorView();
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());

                // A failed first page shows the error page. A failed later page steps the counter
                // back, for example from 4 to 3, so the next getMoreGuessDatas asks for page 4
                // again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else{
                    mCurrentPage--;
                    if (mCurrentPage<=0){
                        mCurrentPage=0;
                    }
                }

            }

            @Override
            public void onSuccess(HomeLiveData guessData, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // An empty first page shows the empty state. Any non-null list on another page,
                // even an empty one, goes to the view together with the page number.
                if (mCurrentPage == 1 && (guessData == null || ListUtils.isEmpty(guessData.getData()))) {
                    mViewCallback.onEmptyData();
                } else if (guessData != null && guessData.getData() != null) {
                    mViewCallback.hideLoadErrorView();
                    //获取数据
                    mViewCallback.onRecommendData(guessData, mCurrentPage);
                }
            }
        });
    }

}
