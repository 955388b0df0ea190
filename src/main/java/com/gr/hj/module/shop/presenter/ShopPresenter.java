package com.gr.hj.module.shop.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.shop.view.IShopView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.shop.ShopCollectData;
import com.gr.model.shop.ShopInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * Presenter for the shop page. It loads shop info, checks collect status, and collects or
 * uncollects the shop.
 */
public class ShopPresenter extends BasePresenter<IShopView> {

    public ShopPresenter(Context context, IShopView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {
        OkRestUtils.cancelRequestHandleByContext(context);
    }

    /**
     * A successful call here binds the shop info but leaves the page loading view showing. The
     * checkCollect callbacks hide it.
     */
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
                mViewCallback.bindFloowData(response);
            }
        });
    }


    /**
     * Both outcomes hide the page loading view, which also ends a loading state started by
     * getBannerList.
     */
    public void checkCollect(String shopId){
        Map<String,String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceShop/p/shopCollect/isCollectShop/" + shopId,params , new GenericsCallback<ShopCollectData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int statusCode) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ShopCollectData response, int statusCode) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.checkCollect(response);
            }
        });
    }


    public void addCollect(String shopId){
        // The loading dialog is hidden on both success and error, and errors show the server
        // message.
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceShop/p/shopCollect/collect/" + shopId, params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int statusCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity response, int statusCode) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.addCollect();
            }
        });
    }


    public void unCollect(String stationId){
        mViewCallback.showLoadingDialog();
        // This sends a PUT with no params map, whereas collecting posts form data. The id goes in
        // the path either way.
        OkRestUtils.putJson(context, "https://api.shop.example/v1/serviceShop/p/shopCollect/unCollect/" + stationId, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int statusCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity response, int statusCode) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.unCollect();
            }
        });
    }

}
