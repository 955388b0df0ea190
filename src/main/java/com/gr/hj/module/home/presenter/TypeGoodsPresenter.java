/*
 * Runs a paged goods search by city, with optional filters, for a category search screen.
 * getPageSearchGoods resets mCurrentPage to 1 and getPageSearchGoodsMore advances it. Both pass
 * the same five arguments to getSearchGoods, which posts form data with the page number in the
 * query string. The view receives the returned items along with the page counter, and a failed
 * later page rolls the counter back.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ITypeGoodsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.SearchGoodsData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 分类搜索的
 */
public class TypeGoodsPresenter extends BasePresenter<ITypeGoodsView> {
    private int mCurrentPage = 1;
    /**
     * Declared here but not read by this class; the search request sends no page size.
     */
    public static final int PAGE_SIZE = 10;

    public TypeGoodsPresenter(Context context, ITypeGoodsView viewCallback) {
        super(context, viewCallback);
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * 搜索数据
     *
     * @param cityId
     */
    public void getPageSearchGoods(String cityId, String name, String sales, String price, String categoryId) {
        mCurrentPage = 1;
        getSearchGoods(cityId, name, sales, price, categoryId);
    }

    public void getPageSearchGoodsMore(String cityId, String name, String sales, String price, String categoryId) {
        mCurrentPage ++;
        getSearchGoods(cityId, name, sales, price, categoryId);
    }

    /**
     * 搜索的方法
     *
     * @param cityId
     */
    public void getSearchGoods(String cityId, String name, String sales, String price, String categoryId) {
        mViewCallback.showPageLoadingView();
        Map<String, String> paramsMap = new HashMap<>();
        // city_id is always sent; the other four fields are left out when they are empty strings,
        // so "" means no filter.
        paramsMap.put("city_id", cityId);
        if(!name.equals("")){
            paramsMap.put("name", name);
        }
        if(!sales.equals("")){
            paramsMap.put("sales", sales);
        }
        if(!price.equals("")){
            paramsMap.put("price", price);
        }
        if(!categoryId.equals("")){
            paramsMap.put("category_id", categoryId);
        }
        // The page goes in the URL, e.g. page 2 becomes ?page=2, while the filters travel as form
        // fields.
        OkRestUtils.postFormData(context, "https://api.example/v1/goods/search?page=" + mCurrentPage, paramsMap, new GenericsCallback<SearchGoodsData>() {
            @Override
            public void onSuccess(SearchGoodsData response, int id) {
                mViewCallback.hidePageLoadingView();
                // Passes mCurrentPage as read when the response arrives, telling the view which
                // page the items belong to.
                mViewCallback.setDataForView(response.getData().getItems(), mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // A failure on page 1 shows the network-error state; a failure on page 3 only
                // moves the counter back to 2, so the next load-more asks for page 3 again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {//加载更多 出错 页码减一
                    mCurrentPage--;
                }
            }
        });
    }

}
