/*
 * Loads one product's details from either the regular or the group-goods endpoint and keeps the
 * last successful result, which getProductDetailBean returns later. getProductDetail shows the
 * loading view, then either binds the response through IProductDetailView or tells the view there
 * is no content.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.product.view.IProductDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.product_entity.ProductDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ProductDetailPresenter extends BasePresenter<IProductDetailView> {
    /**
     * A second reference to the view, set in the constructor; every view call in this class goes
     * through this field.
     */
    IProductDetailView mViewCallback;
     ProductDetailData productDetailDataBean;

    public ProductDetailPresenter(Context context, IProductDetailView mViewCallback) {
        super(context, mViewCallback);
        this.mViewCallback = mViewCallback;
    }

    /**
     * Null until a load succeeds with data; a later response with null data keeps the earlier
     * bean.
     */
    public ProductDetailData.ProductDetail getProductDetailBean() {
        return mBean;
    }

    ProductDetailData.ProductDetail mBean;

    public void getProductDetail(final String id, boolean isGroupGoods) {
        mViewCallback.showPageLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://api.shop.example/v1/goods/view";
        // isGroupGoods only switches the endpoint; the id parameter is the same for both.
        if (isGroupGoods) {
            url = "https://api.shop.example/v1/group-goods/view";
        }
        OkRestUtils.getJson(context, url, map, new GenericsCallback<ProductDetailData>() {
            // Inside the callbacks, id is the callback's int request id, not the product id passed
            // to getProductDetail.
            @Override
            public void onSuccess(ProductDetailData response, int id) {
                mViewCallback.hideLoadErrorView();
                mViewCallback.hidePageLoadingView();
                // A null response hides the loading and error views but binds nothing.
                if (null != response) {
                    ProductDetailData.ProductDetail bean = response.getData();
                    // A response without data is handled like a failed load, and the cached fields
                    // are left as they were.
                    if (null == bean) {
                        mViewCallback.hasContentWhenNetWorkError(false);
                        return;
                    }
                    mBean = bean;
                    productDetailDataBean = response;
                    mViewCallback.setDataForView(response);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorException.getMsg());
                mViewCallback.hasContentWhenNetWorkError(false);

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
