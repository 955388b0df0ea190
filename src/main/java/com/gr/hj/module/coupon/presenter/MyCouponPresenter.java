/*
 * Fetches the help entries that explain coupons for the user's coupon screen. getData shows the
 * page loader and issues a GET with two fixed query parameters. Each callback hides the loader,
 * then either toasts the server message or passes the item list to setCouponExplain. No state is
 * kept.
 */
package com.gr.hj.module.coupon.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.coupon.view.IMyCouponView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HelpData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class MyCouponPresenter extends BasePresenter<IMyCouponView> {
    public MyCouponPresenter(Context context, IMyCouponView iViewCallback) {
        super(context, iViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getData() {
        mViewCallback.showPageLoadingView();
        // Both entries are constants, so every request is the same.
        Map<String, String> params = new HashMap<>(16);
        params.put("flag", "1");
        params.put("marks", "yhqgz");
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/help/findAllInfo", params, new GenericsCallback<HelpData>() {
            @Override
            public void onError(Call call, ErrorEntity entity, int code) {
                mViewCallback.hidePageLoadingView();
                // Errors reach the user only as a toast, and the view gets no failure callback.
                ToastUtils.show(MyCouponPresenter.this.context, entity.getMsg());
            }

            @Override
            public void onSuccess(HelpData helpData, int code) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setCouponExplain(helpData.getData());
            }
        });
    }
}
