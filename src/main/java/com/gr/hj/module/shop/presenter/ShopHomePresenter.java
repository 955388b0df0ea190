package com.gr.hj.module.shop.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.shop.view.IShopHomeView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.shop.ShopHomeData;
import com.gr.model.shop.ShopHomeProData;
import com.gr.model.shop.ShopInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * Presenter for the shop home page. It fetches shop info first, then the showcase goods, and binds
 * both together as one ShopHomeData.
 */
public class ShopHomePresenter extends BasePresenter<IShopHomeView> {

    /**
     * This holds the banner and floor results across the two chained requests. The view is handed
     * this same instance.
     */
    ShopHomeData homeCacheData;

    public ShopHomePresenter(Context context, IShopHomeView viewCallback) {
        super(context, viewCallback);
        homeCacheData = new ShopHomeData();
    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {
        // Cancels requests issued with this context when the presenter is destroyed.
        OkRestUtils.cancelRequestHandleByContext(context);
    }



    public void getBannerList(boolean showLoading,String shopId){
        if (showLoading){
            mViewCallback.showPageLoadingView();
        }
        Map<String,String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceShop/shop/getByShopId/" + shopId,params , new GenericsCallback<ShopInfoData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int statusCode) {
                ToastUtils.show(context,errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ShopInfoData response, int statusCode) {
                homeCacheData.setBannerData(response);
                // The showcase request starts only after shop info succeeds. This keeps the page
                // loading view up and means the view binds once, with banner data already set.
                getTodayEvery(shopId);
            }
        });
    }
    public void getTodayEvery(String shopId){
        Map<String,String> params = new HashMap<>();
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceShop/shopShowcase/shopShowcaseGoods/" + shopId,
                params , new GenericsCallback<ShopHomeProData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int statusCode) {
                // Both failure paths hide the loading view and report a network error. Only the
                // shop-info failure also shows a toast.
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ShopHomeProData response, int statusCode) {
                mViewCallback.hidePageLoadingView();
                homeCacheData.setFloorData(response);
                mViewCallback.bindFloowData(homeCacheData);
            }
        });
    }


    public void addToCart(String productId,String shopOwnerId){
        // The owner check runs before any dialog or request. A user cannot add goods from their
        // own shop to the cart.
        if (UserOperation.getInstance().getUserId().equals(shopOwnerId)){
            ToastUtils.show(context,"自己不可购买自己店铺的商品");
            return;
        }
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceOrder/p/orderCart/addCart/" + productId, params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int statusCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity response, int statusCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,"加购成功");
            }
        });
    }

}
