/*
 * Searches supply-and-demand purchase listings page by page, and also fetches province data and
 * the category tree for ISearchPurchaseResultView. loadFirstPage stores the caller's filters and
 * resets to page 1, getMoreDatas advances the page, and getPageData posts the filters with paging
 * and a fixed gxType to the search service. The page counter and filter map are shared by these
 * calls, and a failed page request steps the counter back.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.product.view.ISearchPurchaseResultView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchPurchaseData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class SearchPurchaseResultPresenter extends BasePresenter<ISearchPurchaseResultView> {

    public int mCurrentPage = 1;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchPurchaseResultPresenter(Context context, ISearchPurchaseResultView mViewCallback) {
        super(context, mViewCallback);
    }

    /**
     * Starts with an empty filter map, so once this has run getPageData can copy it before any
     * loadFirstPage call.
     */
    @Override
    protected void initModel() {
        super.initModel();
        mFilterMap = new HashMap<>();

    }

    private Map<String, String> mFilterMap;

    /**
     * Keeps the caller's map by reference and passes isShowNetError on to getPageData.
     */
    public void loadFirstPage(boolean isShowNetError, Map<String, String> map) {
        mFilterMap = map;
        mCurrentPage = 1;
        getPageData(isShowNetError);
    }

    /**
     * When isShowNetError is true, loading is shown and the view is cleared first; getMoreDatas
     * passes false so loaded rows remain.
     */
    public void getPageData(boolean isShowNetError) {
        if (isShowNetError) {
            mViewCallback.showPageLoadingView();
            mViewCallback.onCleanView();
        }
        // Filters are copied into a new map, so the paging and gxType keys never enter mFilterMap.
        Map<String, String> params = new HashMap<>();
        params.putAll(mFilterMap);
        // Unlike the coupon search, pageNum is always sent, with a counter of 0 sent as "1";
        // gxType is always "1".
        params.put("pageNum", mCurrentPage==0?"1":mCurrentPage+"");
        params.put("pageSize", "20");
        params.put("gxType", "1");
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceSearch/esGxSupplyDemands/search", params, new GenericsCallback<SearchPurchaseData>() {

            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorException.getMsg());
                mViewCallback.finishRefresh();
                mViewCallback.onLoadError();
                // Rolls back the failed page, e.g. 2 to 1; a failed first page falls to 0 and is
                // clamped to 1.
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 1;
                }
            }

            @Override
            public void onSuccess(SearchPurchaseData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.finishRefresh();
                if (null != response && response.getData()!=null) {
                    List<SearchPurchaseData.Purchase> productTotalBeen = new ArrayList<SearchPurchaseData.Purchase>();
                    // A null list is skipped, so the copy stays empty and page 1 then reaches the
                    // empty state.
                    if (response.getData().getPage().getList() != null) {
                        productTotalBeen.addAll(response.getData().getPage().getList());
                    }
                    boolean isEmpty = ListUtils.isEmpty(productTotalBeen);
                    // Empty results show the empty state only on page 1; on a later page the empty
                    // list is bound with a second argument of false.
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

    /**
     * Increments before loading; the error handler restores the previous page if this request
     * fails.
     */
    public void getMoreDatas() {
        mCurrentPage++;
        getPageData(false);
    }

    /**
     * Shows loading, then passes the province response to setPData as it was returned.
     */
    public void getProvinceCityInfo(){
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceAdmin/sysLocation/getProvince", new GenericsCallback<PlaceInfoBean>() {

            @Override
            public void onSuccess(PlaceInfoBean response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setPData(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
                // The generic retry toast appears only when an error object is present; loading is
                // hidden in either case.
                if(null != errorException){
                    ToastUtils.show(context,"网络请求失败，请重试");
                }
            }
        });
    }

    /**
     * Runs without the loading view, and its error handler does nothing, so after a failure the
     * view receives no category data.
     */
    public void getLeftData() {
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceSupplyDemand/gxCategory/findAllInfo", new GenericsCallback<SupplyApplyCatData>() {
            @Override
            public void onSuccess(SupplyApplyCatData response, int id) {
                mViewCallback.setDataForCategory(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {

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
