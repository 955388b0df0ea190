/*
 * Drives a paged after-sales list: getFirstDatas resets to the first page, getMoreDatas advances
 * one page, and both funnel into getDatas, which posts a page request and reports the rows or a
 * failure to the view. The zero-based page counter is shared state that moves forward before a
 * request and steps back whenever that request fails, so the next call retries the same page. The
 * loading view can be turned off with setmIsShowLoad, for example during pull-to-refresh.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IAfterServiceListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.AfterServiceData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 售后列表页面逻辑
 */

public class AfterServiceListPresenter extends BasePresenter<IAfterServiceListView> {

    /**
     * Number of rows asked for per request, sent as pageSize.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the page being fetched; the server gets it plus one as pageNum.
     */
    int mCurrentPage = 0;
    private boolean mIsShowLoad = true;

    public AfterServiceListPresenter(Context ctx, IAfterServiceListView callBack) {
        super(ctx, callBack);
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
    /**
     * 获取第一页数据
     */
    public void getFirstDatas(){
        // Restarting at 0 makes the next request ask for pageNum 1.
        mCurrentPage = 0;
        getDatas();
    }

    private void getDatas() {
        //网络不可用
        if(!OkRestUtils.isNetworkConnected(context)){
            // The view is told which page failed before the counter rolls back, so it still sees
            // the index it asked for.
            mViewCallback.loadOrderFail(mCurrentPage);
            // Rollback with a floor of 0: from 3 it returns to 2, while from 0 it would go to -1
            // and is clamped back to 0.
            if(--mCurrentPage <= 0){
                mCurrentPage = 0;
            }
            return;
        }

        // The page loading view is shown only when allowed, but both callbacks hide it
        // unconditionally.
        if(mIsShowLoad){
            mViewCallback.showPageLoadingView();
        }
        Map<String,String> params = new HashMap<>();
        params.put("pageSize",String.valueOf(PAGE_SIZE));
        // Converts the zero-based counter to the one-based page number, e.g. mCurrentPage 2
        // requests pageNum 3.
        params.put("pageNum",String.valueOf(mCurrentPage+1));
        params.put("appealType","0");
        String url = "https://api.mall.example/v1/serviceOrder/p/refundAppeal/list";
        OkRestUtils.postJson(context, url, params, new GenericsCallback<AfterServiceData>() {


            @Override
            public void onError(Call call, ErrorEntity entity, int id) {
                mViewCallback.hidePageLoadingView();
                // Same rollback as the offline branch, so a later getMoreDatas asks for the failed
                // page again.
                mViewCallback.loadOrderFail(mCurrentPage);
                if(--mCurrentPage <= 0){
                    mCurrentPage = 0;
                }
            }

            @Override
            public void onSuccess(AfterServiceData entity, int id) {
                mViewCallback.hidePageLoadingView();
                // A null response is handled like a failed request; a non-null one passes its
                // list, the page index and the image domain on to the view.
                if(entity!=null){
                    List<AfterServiceData.AfterServiceBean> datas = entity.getData().getList();
                    mViewCallback.loadComplete(datas,mCurrentPage,entity.getImgDomain());
                }else{
                    mViewCallback.loadOrderFail(mCurrentPage);
                    if(--mCurrentPage <= 0){
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    /**
     * 获取更多列表数据
     */
    public void getMoreDatas() {
        // Advances before fetching; if the fetch fails, getDatas undoes this step.
        mCurrentPage++;
        getDatas();
    }

    /**
     * Controls only whether getDatas shows the page loading view.
     */
    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }
}
