/*
 * Loads a product's reviews in two chained GET requests. getFirstData resets to page 1 and fetches
 * the review totals, and the first page of reviews is requested only when those totals come back
 * with data. getMoreComment then fetches later pages. The product id, filter flag and current page
 * live in fields that both requests read, so getFirstData must run before getMoreComment. Totals,
 * the first page and later pages reach the view through separate ICommentListView callbacks, and a
 * failed page request steps the page counter back.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.product.view.ICommentListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.product_entity.CommentEntity;
import com.gr.model.product_entity.CommentTotalEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CommentListPresenter extends BasePresenter<ICommentListView> {
    public static final String GET_COMMENT_LIST = "get_comment_list";

    public CommentListPresenter(Context context, ICommentListView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * Sent as the pageSize of every review request.
     */
    public final static int PAGE_SIZE = 20;
    /**
     * The 1-based page of the latest review request, which later requests and the error rollback
     * both read.
     */
    public int mCurrentPage = 1;

    private String mFilterFlag;
    private String mProductId;

    /**
     * When false, neither request calls showPageLoadingView, but both still call
     * hidePageLoadingView when they finish.
     */
    private boolean mIsShowLoad = true;

    private boolean mIsProductDetail = false;

    /**
     * Stores the product and filter that getComments reads later; the review list itself is
     * requested only from the count request's success callback.
     */
    public void getFirstData(String productId,String flag) {
        mCurrentPage = 1;
        mProductId = productId;
        mFilterFlag = flag;
        getCommentCount();
    }

    /**
     * Moves the counter forward before the request so it asks for the next page; if that request
     * fails, getComments' error handler moves it back, e.g. a failed page 2 returns mCurrentPage
     * to 1.
     */
    public void getMoreComment() {
        mCurrentPage++;
        getComments();
    }

    private void getCommentCount(){
        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> map = new HashMap<>();
        map.put("goodsId",mProductId);
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceProduct/goodsAssess/getAssessCount", map, new GenericsCallback<CommentTotalEntity>() {
            @Override
            public void onSuccess(CommentTotalEntity response, int id) {
                // Null totals data ends the chain: loading is hidden and no review page is
                // requested.
                if(null != response.getData()){
                    mViewCallback.onBindTotalData(response);
                    getComments();
                } else {
                    mViewCallback.hidePageLoadingView();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }
        });
    }

    private void getComments() {

        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }


        Map<String, String> map = new HashMap<>();
        map.put("pageSize", PAGE_SIZE + "");
        map.put("pageNum", mCurrentPage + "");
        map.put("goodsId", mProductId);
        // A flag of "0" leaves out satisfiedPoint; any other flag is sent as that parameter.
        if(!"0".equals(mFilterFlag)){
            map.put("satisfiedPoint",mFilterFlag);
        }
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceProduct/goodsAssess/getGoodsAssessByGoodsId", map, new GenericsCallback<CommentEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
                // Only a first-page failure shows the network error; later failures just roll
                // back. On page 1 the counter drops to 0 and is clamped back to 1.
                if (mCurrentPage == 1) {
                    mViewCallback.onNetworkError();
                }
                mCurrentPage--;
                if (mCurrentPage <= 1) {
                    mCurrentPage = 1;
                }
            }

            @Override
            public void onSuccess(CommentEntity response, int id) {
                mViewCallback.hidePageLoadingView();
                if (response.getData() != null) {
                    // Page 1 hands the whole data object to the view, while later pages hand only
                    // its list. A null data body changes nothing beyond hiding the loading view.
                    if (mCurrentPage == 1) {
                        mViewCallback.onBindCommendData(response.getData());
                    } else {
                        mViewCallback.onLoadMoreData(response.getData().getList());
                    }
                }
            }

        });
    }

    public boolean ismIsShowLoad() {
        return mIsShowLoad;
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

    public boolean isProductDetail() {
        return mIsProductDetail;
    }

    /**
     * Returns this so the flag can be set in a call chain right after construction.
     */
    public CommentListPresenter setProductDetail(boolean productDetail) {
        mIsProductDetail = productDetail;
        return this;
    }
}
