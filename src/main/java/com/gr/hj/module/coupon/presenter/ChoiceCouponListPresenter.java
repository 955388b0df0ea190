/*
 * Loads the coupons that can be applied to an order and passes them to the list view.
 * getFirstDatas forwards to getDatas, which checks connectivity, optionally shows the page loader,
 * picks one of two endpoints from the flag and posts the caller's JSON unchanged. The callback
 * then hides the loader and reports either the CouponData or a failure. The mIsShowLoad flag,
 * changed through setmIsShowLoad, decides whether later requests show the loader.
 */
package com.gr.hj.module.coupon.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.coupon.view.IChoiceCouponListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.coupon.CouponData;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ChoiceCouponListPresenter extends BasePresenter<IChoiceCouponListView> {
    /**
     * Starts as true, so requests show the page loader until a caller turns it off.
     */
    private boolean mIsShowLoad = true;

    public ChoiceCouponListPresenter(Context context, IChoiceCouponListView iViewCallback) {
        super(context, iViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getFirstDatas(String flag, String json) {
        getDatas(flag, json);
    }

    private void getDatas(String flag, String json) {
        // The offline check returns before the loader is shown, so this path needs no
        // hidePageLoadingView call.
        if (!OkRestUtils.isNetworkConnected(context)) {
            mViewCallback.loadOrderFail();
            return;
        }
        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        String url;
        // Only the exact string "0" selects the first endpoint, and any other value, including "",
        // selects the second. A null flag throws NullPointerException here.
        if (flag.equals("0")) {
            url = "https://api.example/v1/serviceCoupon/p/ticketGood/findTicketByOrder";
        } else {
            url = "https://api.example/v1/serviceCoupon/p/ticketGood/findNotTicketByOrder";
        }
        OkRestUtils.postJsonString(context, url, json, new GenericsCallback<CouponData>() {
            @Override
            public void onError(Call call, ErrorEntity entity, int code) {
                // Both callbacks hide the loader first, so it is dismissed however the request
                // ends, even when mIsShowLoad kept it from showing.
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadOrderFail();
            }

            @Override
            public void onSuccess(CouponData couponData, int code) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadComplete(couponData);
            }
        });
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

}
