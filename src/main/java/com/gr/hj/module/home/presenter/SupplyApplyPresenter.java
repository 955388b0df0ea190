/*
 * Feeds the supply/demand hall screen with a paged search plus two standalone loads, one for the
 * category list and one for province data. The search request combines the caller's filter map
 * with paging fields and a gxType derived from type. mFilterMap and mCurrentPage are the shared
 * state: loadFirstPage replaces the filters and resets to page 1, and getMoreDatas advances the
 * page. Both end in getPageData. Results go back through ISupplyApplyView, which is told to
 * replace rows on page 1, append them on later pages, or show an empty state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ISupplyApplyView;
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
 * 供求大厅页
 */

public class SupplyApplyPresenter extends BasePresenter<ISupplyApplyView> {
    public int mCurrentPage = 1;//当前页
    /**
     * Holds the very map passed to loadFirstPage, so changes the caller later makes to that map
     * show up in the next load-more request.
     */
    private Map<String, String> mFilterMap;//筛选条件Map
    /**
     * Only stored and returned by its accessors; no request in this class reads it.
     */
    private String typeCode;
    private int type;//1时gxType为"1"，否则为"2"

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SupplyApplyPresenter(Context context, ISupplyApplyView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected void initModel() {
        super.initModel();
        // Starts the filters empty, so a getPageData call before any loadFirstPage sends only
        // paging fields and gxType.
        mFilterMap = new HashMap<>();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 设置筛选条件并重新加载第一页
     */
    public void loadFirstPage(boolean isShowLoading, Map<String, String> filterConditonMap) {
        mFilterMap = filterConditonMap;
        mCurrentPage = 1;
        getPageData(isShowLoading);
    }

    /**
     * 加载界面表格数据
     * 首页请求 第一页 清除表格数据
     *
     * @param isShowLoading 是否显示加载进度框 并清空表格数据
     */
    public void getPageData(boolean isShowLoading) {
        if (isShowLoading) {
            mViewCallback.showPageLoadingView();//第一次 中间显示加载页面
            mViewCallback.onCleanView();
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Filters go in first, so the pageNum, pageSize and gxType put after them override any
        // filter entry with the same key.
        paramsMap.putAll(mFilterMap);
        // A page counter of 0 is sent as "1"; any other value is sent as is, e.g. page 4 as "4".
        paramsMap.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        paramsMap.put("pageSize", "20");
        // Any type other than 1, including the default 0, selects gxType "2".
        paramsMap.put("gxType", type == 1 ? "1" : "2");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceSearch/esGxSupplyDemands/search", paramsMap, new GenericsCallback<SearchSupplyData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.finishRefresh();
                mViewCallback.onLoadError();
                //加载更多失败当前也加一 需要减一 如果是第一页时失败也减一 此处判断一下当前页码
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 1;
                }
            }

            @Override
            public void onSuccess(SearchSupplyData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.finishRefresh();
                if (response != null && response.getData() != null) {
                    mViewCallback.setImageDomail(response.getImgDomain());
                    List<SearchSupplyData.Supply> list = new ArrayList<>();
                    // The page list is copied into a fresh list, so a null list is handled the
                    // same as an empty one.
                    if (response.getData().getPage().getList() != null) {
                        list.addAll(response.getData().getPage().getList());
                    }
                    // Only an empty first page shows the empty state; an empty later page is still
                    // passed to bindApplyData with false, so the view appends nothing.
                    if (ListUtils.isEmpty(list) && mCurrentPage == 1) {//服务器返回的是空数据
                        mViewCallback.onEmptyData();
                    } else {
                        mViewCallback.bindApplyData(list, mCurrentPage == 1);
                    }
                } else {
                    // A null response or null data shows the empty state whatever the page number.
                    mViewCallback.onEmptyData();
                }


            }
        });
    }

    //加载更多
    public void getMoreDatas() {
        mCurrentPage++;
        getPageData(false);
    }
    //获取左侧分类
    public void getLeftData(){
        // Loads the category tree in one GET with no paging and no loading view; its error
        // callback does nothing, so the view is left as it was.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceSupplyDemand/gxCategory/findAllInfo", new GenericsCallback<SupplyApplyCatData>() {
            @Override
            public void onSuccess(SupplyApplyCatData response, int id) {
                mViewCallback.setDataForCategory(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {

            }
        });
    }

    /**
     * 获取省市区
     */
    public void getProvinceCityInfo() {
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/sysLocation/getProvince", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setPData(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                // The fixed retry message appears only when an error entity is present, while the
                // loading view is hidden in either case.
                if (errorEntity != null) {
                    ToastUtils.show(context, "网络请求失败，请重试");
                }
            }
        });

    }
}
