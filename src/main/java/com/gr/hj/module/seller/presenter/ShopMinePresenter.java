/*
 * Loads the seller's home page: first the seller's profile, then the order-status summary for that
 * seller's shop. getShopInfo calls getShopOrderS with the shop id from the profile, so the order
 * request runs only after a profile with data arrives. A 401 code on the order request is treated
 * as an expired session. The stored user is reset to a new entity that keeps only the phone
 * number, the login screen is opened, and the hosting activity is finished.
 */
package com.gr.hj.module.seller.presenter;

import android.app.Activity;
import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.seller.view.IShopMineView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.SellerOrdersData;
import com.gr.model.seller.SellerUserData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ShopMinePresenter extends BasePresenter<IShopMineView> {
    public ShopMinePresenter(Context context, IShopMineView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getShopInfo() {
        mViewCallback.showPageLoadingView();
        OkRestUtils.postJson(
                context,
                "https://api.example/v1/serviceUser/p/user/sellerDetail",
                null,
                new GenericsCallback<SellerUserData>() {
                    @Override
                    public void onSuccess(SellerUserData response, int id) {
                        mViewCallback.hidePageLoadingView();
                        if (response != null && response.getData() != null) {
                            mViewCallback.setDataForShop(response);
                            // The shop id is turned into text for the query parameter. This second
                            // request shows the page loader again right after it was hidden.
                            getShopOrderS(response.getData().getShopId() + "");
                        } else {
                            mViewCallback.onNetworkError();
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id) {
                        mViewCallback.hidePageLoadingView();
                        ToastUtils.show(context, error.getMsg());
                        mViewCallback.onNetworkError();
                    }
                }
        );
    }

    /**
     * Sends shopId as a GET parameter. A response without data leaves the view unchanged and
     * reports no error.
     */
    public void getShopOrderS(String shopId) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        OkRestUtils.getJson(
                context,
                "https://api.example/v1/serviceOrder/s/order/getOrderStatusByShopId",
                params,
                new GenericsCallback<SellerOrdersData>() {
                    @Override
                    public void onSuccess(SellerOrdersData response, int id) {
                        mViewCallback.hidePageLoadingView();
                        if (response != null && response.getData() != null) {
                            mViewCallback.setDataForOrderS(response);
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id) {
                        mViewCallback.hidePageLoadingView();
                        // Session expired: keep the phone number, clear the user and send to login
                        if (error.getCode().equals("401")) {
                            // The number is read before onUpgrade runs, so it can be written onto
                            // the new UserEntity that is stored afterwards.
                            String mobile = UserOperation.getInstance().getMobile();

                            UserOperation.getInstance().onUpgrade();
                            UserEntity userEntity = new UserEntity();
                            userEntity.setTelephone(mobile);
                            UserOperation.getInstance().setUserInfo(userEntity);
                            // Login starts before this context is finished. The context is then
                            // cast to Activity, so this presenter must be created with an Activity
                            // context.
                            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
                            ToastUtils.show(context, "请重新登录后再操作");
                            ((Activity) context).finish();
                        } else {
                            ToastUtils.show(context, error.getMsg());
                            mViewCallback.onNetworkError();
                        }
                    }
                }
        );
    }
}
