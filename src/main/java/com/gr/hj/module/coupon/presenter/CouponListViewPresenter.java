/*
 * Loads the user's coupons, filtered by the isUse path segment, and keeps a page counter.
 * getFirstDatas resets the counter and stores isUse, and getMoreDatas increments the counter. Both
 * then call getDatas, which posts to a URL ending in isUse and returns MyCouponData through
 * loadComplete. When the device is offline or the request fails, the view gets loadDataFail with
 * the current page, and the counter then steps back, clamped at zero.
 */
package com.gr.hj.module.coupon.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.coupon.view.ICouponListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.coupon.MyCouponData;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CouponListViewPresenter extends BasePresenter<ICouponListView> {
    /**
     * Zero-based page index. In the shown code it reaches the view only through loadDataFail.
     */
    int mCurrentPage = 0;
    public static final int PAGE_SIZE = 20;
    private boolean mIsShowLoad = true;
    /**
     * Set by getFirstDatas and reused by getMoreDatas. If getMoreDatas runs first, the
     * concatenation yields a URL ending in "null".
     */
    String isUse;

    public CouponListViewPresenter(Context context, ICouponListView iViewCallback) {
        super(context, iViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getFirstDatas(String isUse) {
        mCurrentPage = 0;
        this.isUse = isUse;
        getDatas();

    }

    private void getDatas() {
        if (!OkRestUtils.isNetworkConnected(context)) {
            // The failing page is reported before the rollback. For example, an offline
            // getMoreDatas moves 1 to 2, reports 2, then drops back to 1, so the next call retries
            // page 2. From 0, the counter goes to -1 and is clamped back to 0.
            mViewCallback.loadDataFail(mCurrentPage);
            mCurrentPage--;
            if (mCurrentPage <= 0) {
                mCurrentPage = 0;
            }
            return;
        }
        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        String url = "https://api.example/v1/serviceCoupon/p/ticketUserRelation/findTicketByUserId/" + isUse ;
        OkRestUtils.postJson(context, url, null, new GenericsCallback<MyCouponData>() {
            @Override
            public void onSuccess(MyCouponData myCouponData, int code) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadComplete(myCouponData);
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int code) {
                mViewCallback.hidePageLoadingView();
                // Same rollback as the offline path. mCurrentPage is read when the callback runs,
                // so another call made meanwhile changes the value reported.
                mViewCallback.loadDataFail(mCurrentPage);
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 0;
                }
            }
        });
    }

    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }
}
