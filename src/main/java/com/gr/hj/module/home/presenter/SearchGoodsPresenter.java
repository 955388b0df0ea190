/*
 * Runs a paged goods search with filters sent as form data. getPageSearchGoods starts at page 1
 * and getPageSearchGoodsMore advances the shared counter. Both pass the same filter arguments on
 * to getSearchGoods, so the caller supplies the filters again for each page. city_id and page are
 * always sent, and the other filters only when non-empty. Callbacks read mCurrentPage when they
 * run, and a failed later page steps it back by one.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ISearchGoodsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.SearchGoodsData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 搜索商品
 */
public class SearchGoodsPresenter extends BasePresenter<ISearchGoodsView> {

    /**
     * 每页条目数量
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 当前页码
     */
    private int mCurrentPage = 1;

    public SearchGoodsPresenter(Context context, ISearchGoodsView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * Starts a new search at page 1 with the given filters.
     */
    public void getPageSearchGoods(String cityId, String name, String sales, String price, String category_id) {
        mCurrentPage = 1;
        getSearchGoods(cityId, name, sales, price, category_id);
    }


    /**
     * Advances to the next page; the filters given here should match the first call, or later
     * pages come from a different search.
     */
    public void getPageSearchGoodsMore(String cityId, String name, String sales, String price, String category_id) {
        mCurrentPage++;
        getSearchGoods(cityId, name, sales, price, category_id);

    }



    /**
     * name, sales, price and category_id must not be null, because equals is called on each;
     * cityId is put as given.
     */
    public void getSearchGoods(String cityId, String name, String sales, String price, String category_id) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("city_id", cityId);
        // An empty string leaves a filter out entirely, e.g. sales "" sends no sales key.
        if(!name.equals(""))
            params.put("name", name);
        if(!sales.equals(""))
            params.put("sales", sales);
        if(!price.equals(""))
            params.put("price", price);
        if(!category_id.equals(""))
            params.put("category_id", category_id);
        // The counter is sent as is, with no mapping of 0 to 1, and no page size parameter is
        // added.
        params.put("page", mCurrentPage + "");
        String url = "https://api.example/v1/goods/search";//商品搜索


        OkRestUtils.postFormData(context, url, params, new GenericsCallback<SearchGoodsData>() {
            @Override
            public void onSuccess(SearchGoodsData bean, int requestType) {
                mViewCallback.hidePageLoadingView();
                // Uses the counter at response time, which is the page the view is told it
                // received.
                mViewCallback.setDataForView(bean.getData().getItems(), mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // A failed first page shows the network error view; e.g. a failed page 3 sets the
                // counter back to 2. Only values above 1 are decremented, so it stays at 1 or
                // more.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                }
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
