/*
 * Serves a store page with two independent requests: a paged goods list and the store's details.
 * getPageStoreGoods resets the shared mCurrentPage to 1 and getPageStoreGoodsMore advances it.
 * Both then call getStoreGoods, which sends city, store, page and PAGE_SIZE. getStoreInfo has no
 * paging and shares no state with the list methods. Each request shows the loading view when sent
 * and hides it when its response arrives, success or error.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IStoreView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.SearchGoodsData;
import com.gr.model.home.StoreInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 商店接口
 */
public class StorePresenter extends BasePresenter<IStoreView> {

    /**
     * 每页条目数量
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 当前页码
     */
    private int mCurrentPage = 1;


    public StorePresenter(Context context, IStoreView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * Starts the store's goods list at page 1.
     */
    public void getPageStoreGoods(String cityId, String storeId) {
        mCurrentPage = 1;
        getStoreGoods(cityId, storeId);
    }


    /**
     * Advances the page; cityId and storeId must be passed again and match the first call.
     */
    public void getPageStoreGoodsMore(String cityId, String storeId) {
        mCurrentPage++;
        getStoreGoods(cityId, storeId);
    }
    public void getStoreGoods(String cityId, String storeId) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("store_id", storeId);
        String pageNum = "";
        // Page 0 is sent as "1", and any other value is sent as its decimal string, e.g. page 2
        // gives "2".
        pageNum = mCurrentPage == 0 ? "1" : "" + mCurrentPage;
        params.put("page", pageNum);
        // Sent as "10", the number of items asked for per page.
        params.put("pageSize", PAGE_SIZE + "");
        String url = "https://api.example/v1/store/index";//商店商品列表

        OkRestUtils.getJson(context, url, params, new GenericsCallback<SearchGoodsData>() {
            @Override
            public void onSuccess(SearchGoodsData bean, int requestType) {
                mViewCallback.hidePageLoadingView();
                // Uses the counter at response time as the page number reported to the view.
                mViewCallback.setDataForView(bean.getData().getItems(), mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // A failed first page shows the network error view; e.g. a failed page 2 sets the
                // counter back to 1, so the next load-more asks for page 2 again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                }
            }
        });
    }

    /**
     * Same request and handling as the store details in StoreInfoPresenter, but reported through
     * this presenter's view.
     */
    public void getStoreInfo(String storeId) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("id", storeId);
        String url = "https://api.example/v1/store/view";//商店信息

        OkRestUtils.getJson(context, url, params, new GenericsCallback<StoreInfoData>() {

            @Override
            public void onSuccess(StoreInfoData bean, int requestType) {
                mViewCallback.hidePageLoadingView();
                // This one-argument setDataForView receives store details, while the paged list
                // uses the two-argument form with a page number.
                mViewCallback.setDataForView(bean.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();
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
