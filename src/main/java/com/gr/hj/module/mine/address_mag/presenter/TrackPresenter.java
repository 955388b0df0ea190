/*
 * Pages through a list of entries, loads a small batch of other goods to show with it, deletes an
 * entry and adds a product to the cart. Paging state lives in mCurrentPage: getTrack resets it,
 * getTrackMore advances it, and a failed later page steps it back so a retry asks for the same
 * page. Both addToCart overloads refuse goods owned by the current user before any request. The
 * cart and delete calls show the loading dialog first and hide it in both callbacks.
 */
package com.gr.hj.module.mine.address_mag.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.address_mag.view.ITrackView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.BooleanDataBean;
import com.gr.model.common_entity.TrackData;
import com.gr.model.home.HomeProductData;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TrackPresenter extends BasePresenter<ITrackView> {
    public static final int PAGE_SIZE = 20;
    /**
     * 1-based page of the latest list request; 0 is sent as page 1.
     */
    private int mCurrentPage = 1;
    public TrackPresenter(Context context, ITrackView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public void getTrack(){
        mCurrentPage = 1;
        getTrackList();
    }

    public void getTrackMore(){
        mCurrentPage++;
        getTrackList();
    }

    public void getTrackList(){
        mViewCallback.showPageLoadingView();
        Map<String,String> params = new HashMap<>();
        // Example: getTrack followed by getTrackMore sends pageNum "2" with pageSize "20".
        params.put("pageNum",mCurrentPage==0?"1":mCurrentPage+"");
        params.put("pageSize",PAGE_SIZE+"");
        // Captured before the request so a later change to mCurrentPage, from another getTrackMore
        // or setCurrentPage, does not alter the page reported for this response.
        final int requestPage = mCurrentPage;
        OkRestUtils.postJson(context, "https://api.shop.example/v1/notice/index", params, new GenericsCallback<TrackData>() {
            @Override
            public void onSuccess(TrackData trackData, int appId) {
                mViewCallback.hidePageLoadingView();
                // The view receives the page number sent with the request, so it can tell which
                // page arrived.
                mViewCallback.setDataForView(trackData,requestPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context,errorEntity.getMsg());
                // Uses the shared counter, not requestPage. A failed page 1 shows the network
                // error state, while a failed page 4 sets the counter back to 3, floored at 0.
                if(mCurrentPage <= 1){
                    mViewCallback.onNetworkError();
                }else{
                    mCurrentPage --;
                    if(mCurrentPage<=0){
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    public void getGoods(){
        Map<String,String> params = new HashMap<>();
        params.put("pageNum","1");
        params.put("pageSize","8");
        // A fixed first page of 8 goods that leaves the paging state alone. Nothing is shown if
        // the response or its data is null.
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceProduct/goods/getGoodsByrandom", params, new GenericsCallback<HomeProductData>() {
            @Override
            public void onSuccess(HomeProductData homeProductData, int appId) {
                if(homeProductData != null && homeProductData.getData() != null) {
                    mViewCallback.addDataForProducts(homeProductData);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                // Failures only toast; no loading view or dialog is involved in this request.
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }

    public void deleteTrack(String id){
        mViewCallback.showLoadingDialog();
        // Deletion is a PUT with the id in the path; success only calls deleteSuccess and leaves
        // the paging counter unchanged.
        OkRestUtils.putJson(context,  "https://api.shop.example/v1/serviceProduct/p/goodsFootprint/deleteGoodsFootprint/"+id, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean booleanDataBean, int appId) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }

    public void addToCart(TrackData.Product bean){
        // Goods listed by the current user are rejected locally with a toast, with no request and
        // no dialog. getUserId is dereferenced, so it must not be null here.
        if(UserOperation.getInstance().getUserId().equals(bean.getUserId())){
            ToastUtils.show(context,"自己不可购买自己店铺的商品");
            return;
        }
        mViewCallback.showLoadingDialog();
        // Empty form body: the goods id travels in the path.
        Map   params = new HashMap<>();

        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceOrder/p/orderCart/addCart/"+bean.getGoodsId(), params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,"加购成功");
            }
        });
    }
    //添加到购物车
    public void addToCart(ProductBean bean){
        // Same self-purchase check as the other overload, but the path uses the product's own id
        // instead of a separate goods id field.
        if(UserOperation.getInstance().getUserId().equals(bean.getUserId())){
            ToastUtils.show(context,"自己不可购买自己店铺的商品");
            return;
        }
        mViewCallback.showLoadingDialog();
        Map   params = new HashMap<>();

        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceOrder/p/orderCart/addCart/"+bean.getId(), params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,"加购成功");
            }
        });
    }
}
