/*
 * Drives the coupon centre screen, which lists the coupons on offer and claims one by id.
 * getCoupon delegates to getCouponList, which shows the page loader, posts with no body and passes
 * the CouponData to setDataForView. On error it toasts the message and calls onNetworkError.
 * receiveCoupon uses the loading dialog instead, appends the id to the request path and reports
 * only receiveCouponSuccess without reading the returned BooleanDataBean. The presenter holds no
 * state, so calls are independent.
 */
package com.gr.hj.module.coupon.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.coupon.view.ICouponCentreView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.BooleanDataBean;
import com.gr.model.coupon.CouponData;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CouponCentrePresenter extends BasePresenter<ICouponCentreView> {
    public CouponCentrePresenter(Context context, ICouponCentreView iViewCallback) {
        super(context, iViewCallback);
    }

    @Override
    public void onCreate() {

    }

    public void getCoupon(){
        this.getCouponList();
    }


    /**
     * 获得优惠券列表
     */
    public void getCouponList() {
        mViewCallback.showPageLoadingView();
        // The request is posted with a null body, so the endpoint receives no parameters from the
        // app.
        OkRestUtils.postJson(context, "https://api.example/v1/serviceCoupon/p/ticketUserRelation/findAllTicket", null, new GenericsCallback<CouponData>() {
            @Override
            public void onSuccess(CouponData couponData, int code) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(couponData);
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int code) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(CouponCentrePresenter.this.context, entity.getMsg());
                // A failed list load gives the view both a toast and an onNetworkError call.
                mViewCallback.onNetworkError();
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    public void receiveCoupon(String id){
        mViewCallback.showLoadingDialog();
        // The id is joined into the path as given, so "42" yields a path ending in
        // /getTicketById/42.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceCoupon/p/getTicketById/" + id, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean baseBean, int code) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.receiveCouponSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int code) {
                mViewCallback.hideLoadingDialog();
                // A failed claim only shows the toast, and the view receives no failure callback.
                ToastUtils.show(CouponCentrePresenter.this.context, entity.getMsg());
            }
        });
    }
}
