/*
 * Loads a shop's or a category's products page by page and adds a product to the cart, reporting
 * results to an IShopAllProView. getFirstGuessDatas resets the page counter to 1 and stores the
 * sort code con. reloadGuessDatas repeats that call with the stored code, and getMoreGuessDatas
 * steps the counter before calling getGuessDatas. isCat, searchKey and shopId must be set before a
 * request, because getGuessDatas builds the URL and query from them.
 */
package com.gr.hj.module.shop.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.shop.view.IShopAllProView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.product_entity.ProductBean;
import com.gr.model.product_entity.SearchData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ShopAllProductPresenter extends BasePresenter<IShopAllProView> {



    /**
     * Requested size of each page; the view treats a shorter page as the last one.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Page of the latest request, counted from 1; the error path can lower it to 0.
     */
    private int mCurrentPage = 1;

    public boolean isCat() {
        return isCat;
    }

    public void setCat(boolean cat) {
        isCat = cat;
    }

    /**
     * When true, getGuessDatas uses the category endpoint with searchKey as the path id instead of
     * shopId.
     */
    boolean isCat;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    String searchKey;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    String shopId;
    public ShopAllProductPresenter(Context context, IShopAllProView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Sort code of the last first-page request, appended as the last path segment; the fragment
     * sends 0 to 3.
     */
    int con;

    /**
     * 获取数据
     */
    public void getFirstGuessDatas(int con) {
        mCurrentPage = 1;
        this.con = con;
        mViewCallback.showPageLoadingView();
        getGuessDatas();
    }

    /**
     * Loads the first page again in the order of the last getFirstGuessDatas.
     */
    public void reloadGuessDatas() {
        getFirstGuessDatas(con);
    }

    /**
     * 获取更多猜你喜欢的数据
     */
    public void getMoreGuessDatas() {
        // Stepped before the request, so onError has to step it back when a later page fails.
        mCurrentPage++;
        getGuessDatas();
    }

    /**
     * Sets the counter directly; 0 still requests page 1, because getGuessDatas sends 0 as "1".
     */
    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public void getGuessDatas() {
        Map<String, String> entity = new HashMap<>();
        entity.put("pageNum", (mCurrentPage == 0) ? "1" : "" + mCurrentPage);
        // A non-empty searchKey also filters by goods name, so in category mode it is both the
        // path id and the name filter.
        if (!StringUtils.isEmpty(searchKey)) {
            entity.put("goodsName", searchKey);
        }
        entity.put("pageSize", "" + PAGE_SIZE);
        String url = isCat ? "https://api.shop.example/v1/serviceShop/shopCategoryGoods/findGoodByCatIdNoAuth/" + searchKey + "/" + con : "https://api.shop.example/v1/serviceProduct/goods/findGoodByShopIdNoAuth/" + shopId + "/" + con;
        OkRestUtils.getJson(context, url, entity, new GenericsCallback<SearchData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadErrorView();
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // A failed first page shows the network error view. A failed later page steps the
                // counter back, never below 0, so the next load-more asks for the same page again,
                // and ends the load-more through onLoadError.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 0;
                    }
                    mViewCallback.onLoadError();
                }
            }

            @Override
            public void onSuccess(SearchData recommendData, int id) {
                mViewCallback.hidePageLoadingView();
                // Only page 1 can count as empty; a later page with data, even with an empty list,
                // reaches onRecommendData so the view can end paging.
                if (mCurrentPage == 1 && (recommendData == null || recommendData.getData() == null || ListUtils.isEmpty(recommendData.getData().getList()))) {
                    mViewCallback.onEmptyData();
                } else {
                    if (recommendData != null && recommendData.getData() != null) {
                        mViewCallback.hideLoadErrorView();
                        mViewCallback.onRecommendData(recommendData, mCurrentPage);
                    }
                }
            }
        });

    }

    public void addToCart(ProductBean p) {
        // A product whose owner id equals the logged-in user's id is refused with a toast, and no
        // request is sent.
        if (UserOperation.getInstance().getUserId().equals(p.getUserId())) {
            ToastUtils.show(context, "自己不可购买自己店铺的商品");
            return;
        }
        mViewCallback.showLoadingDialog();
        Map<String, String> entity = new HashMap<>();
        // The product id goes in the path and the form body is empty; both outcomes close the
        // dialog and show a toast.
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceOrder/p/orderCart/addCart/" + p.getId(), entity, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity responseEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, "加购成功");
            }
        });
    }
}
