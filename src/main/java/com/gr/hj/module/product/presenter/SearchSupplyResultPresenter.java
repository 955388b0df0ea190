/*
 * Runs a paged supply/demand search for an ISearchSupplyResultView, and loads the province list
 * and the category data for its left panel. loadFirstPage stores the filters and resets to page 1,
 * getMoreDatas moves to the next page, and getPageData posts the filters plus paging values and a
 * fixed gxType of "2" as JSON. The results are then bound, or the view is told there is no data.
 * On error the page counter steps back so that load-more repeats that page. getProvinceCityInfo
 * and getLeftData are independent GETs whose results go straight to the view.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.product.view.ISearchSupplyResultView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchSupplyData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 供求 搜索结果
 */
public class SearchSupplyResultPresenter extends BasePresenter<ISearchSupplyResultView> {
    /**
     * Page number of the last request, starting at 1; raised by getMoreDatas and lowered by the
     * error callback.
     */
    public int mCurrentPage = 1;
    private Map<String, String> mFilterMap;
    private int type;

    public SearchSupplyResultPresenter(Context context, ISearchSupplyResultView viewCallback) {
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
        mFilterMap = new HashMap<>();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void loadFirstPage(boolean loading, Map<String, String> filter) {
        // Kept by reference; a null map makes the putAll in getPageData throw
        // NullPointerException.
        mFilterMap = filter;
        mCurrentPage = 1;
        getPageData(loading);
    }

    public void getPageData(boolean loading) {
        // 加载中状态
        if (loading) {
            // Only a true flag shows the loader and clears the list; load-more passes false and
            // keeps existing rows.
            mViewCallback.showPageLoadingView();
            // 显示数据前需要清空界面数据
            mViewCallback.onCleanView();
        }

        // 请求数据
        Map<String, String> params = new HashMap<>();
        // Filters are copied into a fresh map, so the keys added below never change mFilterMap.
        params.putAll(mFilterMap);
        // pageNum is always sent, with a counter of 0 sent as "1".
        params.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", "20");
        // Put after putAll, so gxType is always "2" even if the filters carry another value;
        // pageSize likewise stays 20.
        params.put("gxType", "2");
        OkRestUtils.postJson(context, "https://api.mall.example/v1/serviceSearch/esGxSupplyDemands/search", params, new GenericsCallback<SearchSupplyData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int tag) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());

                // 返回数据失败
                mViewCallback.finishRefresh();
                mViewCallback.onLoadError();
                // Undoes the increment from getMoreDatas; failing on page 1 goes 1 to 0 and is
                // clamped back to 1.
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 1;
                }
            }

            @Override
            public void onSuccess(SearchSupplyData searchGoodsNewData, int tag) {
                mViewCallback.hidePageLoadingView();
                // 结束刷新加载
                mViewCallback.finishRefresh();
                if (searchGoodsNewData != null && searchGoodsNewData.getData() != null) {
                    // 设置域名
                    mViewCallback.setImageDomail(searchGoodsNewData.getImgDomain());
                    // 供求数据
                    List<SearchSupplyData.Supply> productBeans = new ArrayList<>();
                    // A null page list leaves the list empty, so page 1 shows the empty state and
                    // later pages append nothing.
                    if (searchGoodsNewData.getData().getPage().getList() != null) {
                        productBeans.addAll(searchGoodsNewData.getData().getPage().getList());
                    }

                    if (ListUtils.isEmpty(productBeans) && mCurrentPage == 1) {
                        mViewCallback.onEmptyData();
                    } else {
                        // 绑定数据
                        mViewCallback.bindSearchData(productBeans, (mCurrentPage == 1));
                    }
                } else {
                    // A null body or null data shows the empty state on any page.
                    mViewCallback.onEmptyData();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    public void getMoreDatas() {
        // Raised before the request; the error callback steps it back.
        mCurrentPage++;
        getPageData(false);
    }

    /**
     * 获取省份
     */
    public void getProvinceCityInfo() {
        // 直接显示加载界面
        mViewCallback.showPageLoadingView();

        // The loader shown above is hidden by both callbacks.
        OkRestUtils.getJson(context, "https://api.mall.example/v1/serviceAdmin/sysLocation/getProvince", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean placeInfoBean, int tag) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setPData(placeInfoBean);
            }

            @Override
            public void onError(Call call, ErrorEntity error, int tag) {
                mViewCallback.hidePageLoadingView();
                // The toast is shown only when an error object is passed; the loader is hidden
                // either way.
                if (error != null) {
                    ToastUtils.show(context, "网络请求失败，请重试");
                }
            }
        });
    }

    /**
     * 获取左边分类数据
     */
    public void getLeftData() {
        // No loader is shown here, and the empty error callback leaves the view as it was.
        OkRestUtils.getJson(context, "https://api.mall.example/v1/serviceSupplyDemand/gxCategory/findAllInfo", new GenericsCallback<SupplyApplyCatData>() {
            @Override
            public void onSuccess(SupplyApplyCatData supplyApplyCatData, int tag) {
                // The category data is passed to the view as returned, with no null check on the
                // body.
                mViewCallback.setDataForCategory(supplyApplyCatData.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity error, int tag) {
            }
        });
    }
}
