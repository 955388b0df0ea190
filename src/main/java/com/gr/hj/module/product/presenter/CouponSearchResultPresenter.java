/*
 * Pages through the goods returned for a coupon and shows them through ICouponSearchResultView.
 * loadFirstPage stores the caller's filter map and resets to page 1, getMoreDatas advances the
 * page, and getPageData merges the filters with paging into a POST. mCurrentPage and mFilterMap
 * are shared by these methods, so getMoreDatas reuses whatever filters the last loadFirstPage
 * supplied. addToCart is a separate action that posts one product to the cart after refusing the
 * user's own goods.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.product.view.ICouponSearchResultView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.product_entity.ProductBean;
import com.gr.model.product_entity.SearchData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CouponSearchResultPresenter extends BasePresenter<ICouponSearchResultView> {

    public int mCurrentPage = 1;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CouponSearchResultPresenter(Context context, ICouponSearchResultView mViewCallback) {
        super(context, mViewCallback);
    }

    /**
     * Starts with an empty filter map, so once this has run getPageData has a map to copy even
     * before loadFirstPage supplies one.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mFilterMap = new HashMap<>();

    }

    private Map<String, String> mFilterMap;

    /**
     * The caller's map is kept by reference, not copied. isShowNetError is passed on unchanged.
     */
    public void loadFirstPage(boolean isShowNetError, Map<String, String> map) {
        mFilterMap = map;
        mCurrentPage = 1;
        getPageData(isShowNetError);
    }

    /**
     * When isShowNetError is true, the loading view is shown and the old results are cleared
     * first; getMoreDatas passes false so the current results stay on screen.
     */
    public void getPageData(boolean isShowNetError) {
        if (isShowNetError) {
            mViewCallback.showPageLoadingView();
            mViewCallback.onCleanView();
        }
        // Filters are copied into a new map, so the paging keys added next never end up in
        // mFilterMap.
        Map<String, String> params = new HashMap<>();
        params.putAll(mFilterMap);
        // Page 1 sends no pageNum at all; after loadFirstPage and one getMoreDatas the request
        // carries pageNum "2".
        if (mCurrentPage != 1) {
            params.put("pageNum", mCurrentPage + "");
        }
        params.put("pageSize", "20");
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceCoupon/ticketGood/findGoodsByCouponId", params, new GenericsCallback<SearchData>() {

            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorException.getMsg());
                mViewCallback.finishRefresh();
                mViewCallback.onLoadError();
                // Rolls back the page that failed, e.g. 3 back to 2; a failed first page goes from
                // 1 to 0 and is clamped to 1.
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 1;
                }
            }

            @Override
            public void onSuccess(SearchData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.finishRefresh();
                if (null != response && null != response.getData()) {
                    mViewCallback.setImageDomail(response.getImgDomain());
                    List<ProductBean> productTotalBeen = new ArrayList<ProductBean>();
                    productTotalBeen.addAll(response.getData().getList());
                    boolean isEmpty = ListUtils.isEmpty(productTotalBeen);
                    // An empty list counts as no data only on page 1; an empty later page is still
                    // passed to bindSearchData, whose second argument is true only for page 1.
                    if (isEmpty && mCurrentPage == 1) {
                        mViewCallback.onEmptyData();
                    } else {
                        mViewCallback.bindSearchData(productTotalBeen, 1 == mCurrentPage);
                    }
                } else {
                    // A null response or data body shows the empty state on any page.
                    mViewCallback.onEmptyData();
                }
            }

        });
    }

    public void addToCart(final ProductBean bean) {
        // Stops with a toast, before any request is sent, when the logged-in user id equals the
        // product's user id.
        if (UserOperation.getInstance().getUserId().equals(bean.getUserId())) {
            ToastUtils.show(context, "自己不可购买自己店铺的商品");
            return;
        }
        mViewCallback.showLoadingDialog();
        Map<String, String> mapContent = new HashMap<>();
        // The product id goes in the URL path, and the form body is empty.
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceOrder/p/orderCart/addCart/" + bean.getId(),
                mapContent,
                new GenericsCallback<BaseEntity>() {
                    @Override
                    public void onError(Call call, ErrorEntity errorException, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorException.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseEntity response, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, "加购成功");
                    }

                });

    }

    /**
     * Increments before loading; getPageData's error handler undoes this if the request fails.
     */
    public void getMoreDatas() {
        mCurrentPage++;
        getPageData(false);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

}
