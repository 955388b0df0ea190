/*
 * Fetches the category list of one shop and reports it to an IShopCatView. An error shows the
 * network error view, a null or empty list shows the empty view, and any other result goes to
 * onBindData. setShopId must be called before getCats, since the id is appended to the request
 * path.
 */
package com.gr.hj.module.shop.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.shop.view.IShopCatView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.shop.ShopCatData;
import com.gr.utils.ext.ListUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ShopCatPresenter extends BasePresenter<IShopCatView> {

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    private String shopId;

    public ShopCatPresenter(Context context, IShopCatView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {
    }


    public void getCats() {
        mViewCallback.showPageLoadingView();
        Map<String, String> entity = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceShop/shopCategory/findCatByShopIdNoAuth/" + shopId, entity, new GenericsCallback<ShopCatData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                // Unlike the product presenter, no toast is shown; the error view alone signals
                // the failure.
                mViewCallback.hideLoadErrorView();
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ShopCatData recommendData, int id) {
                // The page loader is hidden before the result picks the empty view or the bound
                // list.
                mViewCallback.hidePageLoadingView();
                if (recommendData == null
                        || ListUtils.isEmpty(recommendData.getData())) {
                    mViewCallback.onEmptyData();
                } else {
                    mViewCallback.onBindData(recommendData.getData());
                }
            }
        });

    }

}
