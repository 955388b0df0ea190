/*
 * Fetches shop details for an IShopDetailsView through two separate requests, each behind a
 * loading dialog that is closed on success and on error. getEnterprise passes on only the inner
 * data of its response, and only when it exists. getByShop passes its whole response on without a
 * check. A failed enterprise request only shows a toast, while a failed shop request also shows
 * the network error view.
 */
package com.gr.hj.module.shop.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.shop.view.IShopDetailsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.shop.ShopDetailsData;
import com.gr.model.shop.ShopInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ShopDetailsPresenter extends BasePresenter<IShopDetailsView> {


    public ShopDetailsPresenter(Context context, IShopDetailsView view) {
        super(context, view);
    }


    /**
     * 获取企业信息
     */
    public void getEnterprise(String id) {
        mViewCallback.showLoadingDialog();
        // This getJson call takes no parameter map, unlike the one in getByShop.
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceUser/userEnterprise/getEnterprise/" + id, new GenericsCallback<ShopDetailsData>() {
            @Override
            public void onSuccess(ShopDetailsData shopData, int id) {
                mViewCallback.hideLoadingDialog();
                // When the response or its data is null, the dialog closes and the view gets
                // nothing.
                if (shopData != null && shopData.getData() != null) {
                    mViewCallback.setData(shopData.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });

    }

    public void getByShop(String id) {
        mViewCallback.showLoadingDialog();
        Map<String, String> s = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceShop/shop/getByShopId/" + id, s, new GenericsCallback<ShopInfoData>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hideLoadingDialog();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ShopInfoData response, int id) {
                mViewCallback.hideLoadingDialog();
                // The whole ShopInfoData goes to setData without a null check, through a different
                // overload than getEnterprise uses.
                mViewCallback.setData(response);
            }
        });
    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {
    }


}
