/*
 * Runs a paged product search for an ISearchResultView and adds single products to the cart.
 * loadFirstPage stores the filter map and resets to page 1, getMoreDatas moves to the next page,
 * and getPageData merges the filters with paging values and posts them to one of two endpoints,
 * picked by whether a "catCode" filter is set. Both response paths hide the loader, end the
 * refresh, and then either bind the items (replacing the list on page 1, appending after it) or
 * report empty data. On error they step the page counter back so that the next load-more asks for
 * the same page again. getMoreDatas reuses whatever filters loadFirstPage last stored.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.product.view.ISearchResultView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.product_entity.ProductBean;
import com.gr.model.product_entity.SearchData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 商品搜索结果
 */
public class SearchResultPresenter extends BasePresenter<ISearchResultView> {
    /**
     * Page number of the last request, starting at 1; getMoreDatas raises it before requesting,
     * and the error callbacks lower it again.
     */
    public int mCurrentPage = 1;
    private Map<String, String> mFilterMap;
    private int type;

    public SearchResultPresenter(Context context, ISearchResultView viewCallback) {
        super(context, viewCallback);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Once this runs, a getPageData call made before any loadFirstPage copies no filters.
        mFilterMap = new HashMap<>();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void loadFirstPage(boolean loading, Map<String, String> filter) {
        // The caller's map is kept by reference, so later changes the caller makes to it also
        // reach getMoreDatas requests; a null filter makes the putAll in getPageData throw
        // NullPointerException.
        mFilterMap = filter;
        // Page 1 makes the success callbacks replace the list and show the empty state when no
        // items come back.
        mCurrentPage = 1;
        getPageData(loading);
    }

    public void getPageData(boolean loading) {
        // 加载中状态
        if (loading) {
            // Only a true flag shows the full-page loader and clears the list; load-more calls
            // pass false and keep the rows already shown.
            mViewCallback.showPageLoadingView();
            // 显示数据前需要清空界面数据
            mViewCallback.onCleanView();
        }

        // 请求数据
        Map<String, String> params = new HashMap<>();
        // Filters are copied into a fresh map, so the paging keys added below never end up in
        // mFilterMap.
        params.putAll(mFilterMap);
        // The first page sends no pageNum at all; a counter of 3 sends pageNum "3".
        if (mCurrentPage != 1) {
            params.put("pageNum", "" + mCurrentPage);
        }
        // Because it is put after putAll, this fixed size of 20 overrides any pageSize given in
        // the filters.
        params.put("pageSize", "20");
        // A missing or empty catCode uses the keyword search endpoint, and any other value uses
        // the category endpoint; both parse SearchData and handle it the same way.
        if (StringUtils.isEmpty(params.get("catCode"))) {
            OkRestUtils.postJson(context, "https://api.mall.example/v1/serviceSearch/esGoods/search", params, new GenericsCallback<SearchData>() {
                @Override
                public void onError(Call call, ErrorEntity error, int tag) {
                    mViewCallback.hidePageLoadingView();
                    ToastUtils.show(context, error.getMsg());

                    // 返回数据失败
                    mViewCallback.finishRefresh();
                    mViewCallback.onLoadError();
                    // Undoes the increment from getMoreDatas; a failed first page goes 1 to 0 and
                    // is clamped back to 1.
                    mCurrentPage--;
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 1;
                    }

                }

                @Override
                public void onSuccess(SearchData searchGoodsNewData, int tag) {
                    mViewCallback.hidePageLoadingView();
                    // 结束刷新加载
                    mViewCallback.finishRefresh();
                    // A null body or null data shows the empty state even on later pages.
                    if (searchGoodsNewData != null && searchGoodsNewData.getData() != null) {
                        // 设置域名
                        mViewCallback.setImageDomail(searchGoodsNewData.getImgDomain());
                        // 商品数据
                        List<ProductBean> productBeans = new ArrayList<>();
                        productBeans.addAll(searchGoodsNewData.getData().getList());
                        // An empty page only shows the empty state on page 1; an empty later page
                        // is still bound with false, which appends nothing.
                        if (ListUtils.isEmpty(productBeans) && mCurrentPage == 1) {
                            mViewCallback.onEmptyData();
                        } else {
                            // 绑定数据
                            mViewCallback.bindSearchData(productBeans, (mCurrentPage == 1));
                        }
                    } else {
                        mViewCallback.onEmptyData();
                    }
                }
            });
        } else {
            // Category branch: its callbacks handle results in the same way as the search branch
            // above.
            OkRestUtils.postJson(context, "https://api.mall.example/v1/serviceProduct/goods/getGoodsListByCode", params, new GenericsCallback<SearchData>() {
                @Override
                public void onError(Call call, ErrorEntity error, int tag) {
                    mViewCallback.hidePageLoadingView();
                    ToastUtils.show(context, error.getMsg());

                    // 返回数据失败
                    mViewCallback.finishRefresh();
                    mViewCallback.onLoadError();
                    // Same rollback as in the search branch, keeping the counter at 1 or above.
                    mCurrentPage--;
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 1;
                    }

                }

                @Override
                public void onSuccess(SearchData searchGoodsNewData, int tag) {
                    mViewCallback.hidePageLoadingView();
                    // 结束刷新加载
                    mViewCallback.finishRefresh();
                    if (searchGoodsNewData != null && searchGoodsNewData.getData() != null) {
                        // 设置域名
                        mViewCallback.setImageDomail(searchGoodsNewData.getImgDomain());
                        // 商品数据
                        List<ProductBean> productBeans = new ArrayList<>();
                        productBeans.addAll(searchGoodsNewData.getData().getList());
                        if (ListUtils.isEmpty(productBeans) && mCurrentPage == 1) {
                            mViewCallback.onEmptyData();
                        } else {
                            // 绑定数据
                            mViewCallback.bindSearchData(productBeans, (mCurrentPage == 1));
                        }
                    } else {
                        mViewCallback.onEmptyData();
                    }
                }
            });
        }
    }

    public void addToCart(ProductBean productBean) {
        // If the product's seller id equals the logged-in user's id, a toast is shown and no
        // request is sent.
        if (UserOperation.getInstance().getUserId().equals(productBean.getUserId())) {
            ToastUtils.show(context, "自己不可购买自己店铺的商品");
            return;
        }

        mViewCallback.showLoadingDialog();
        // Left empty because the product id is carried in the URL path.
        Map<String, String> params = new HashMap<>();

        OkRestUtils.postFormData(context, "https://api.mall.example/v1/serviceOrder/p/orderCart/addCart/" + productBean.getId(), params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity error, int tag) {
                // The dialog is hidden on both the error and success paths.
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity, int tag) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, "加购成功");
            }
        });
    }

    /**
     * 加载更多
     */
    public void getMoreDatas() {
        // Raised before the request, so the callbacks see the new page; the error path steps it
        // back.
        mCurrentPage++;
        getPageData(false);
    }
}
