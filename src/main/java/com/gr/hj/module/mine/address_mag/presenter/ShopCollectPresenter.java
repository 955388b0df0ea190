/*
 * Pages through the user's collected shops and removes a shop from the collection. getTrack
 * restarts at page 1 and getTrackMore advances mCurrentPage before fetching. A failed page beyond
 * the first steps the counter back, so the next getTrackMore asks for the same page again.
 * deleteTrack sends a PUT with the id in the path and reports success to the view without changing
 * the page counter.
 */
package com.gr.hj.module.mine.address_mag.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.view.IShopCollectView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.shop.ShopCollectListData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ShopCollectPresenter extends BasePresenter<IShopCollectView> {
    public static final int PAGE_SIZE = 20;
    /**
     * 1-based page of the latest request; a value of 0 is sent as page 1.
     */
    private int mCurrentPage = 1;
    public ShopCollectPresenter(Context context, IShopCollectView viewCallback) {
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
        // Example: after a reset and two getTrackMore calls, pageNum is "3" and pageSize is "20".
        params.put("pageNum",mCurrentPage==0?"1":mCurrentPage+"");
        params.put("pageSize",PAGE_SIZE+"");
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceShop/p/shopCollect/findAllByPage", params, new GenericsCallback<ShopCollectListData>() {
            @Override
            public void onSuccess(ShopCollectListData trackData, int appId) {
                mViewCallback.hidePageLoadingView();
                // The view gets mCurrentPage as read when the response arrives, not a value
                // captured when the request was made.
                mViewCallback.setDataForView(trackData,mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context,errorEntity.getMsg());
                // A failed page 1 shows the network error state; a failed page 3 sets the counter
                // back to 2, floored at 0.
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

    public void deleteTrack(String id){
        mViewCallback.showLoadingDialog();
        OkRestUtils.putJson(context, "https://api.shop.example/v1/serviceShop/p/shopCollect/unCollect/" + id, new GenericsCallback<BaseEntity>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity booleanDataBean, int appId) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.deleteSuccess();
            }
        });
    }
}
