/*
 * Loads a festival activity page in two chained requests and adds goods to the cart. getBannerList
 * stores the banner response in homeCacheData and only then calls getTodayEvery. getTodayEvery
 * stores the floor response in the same object and hands it to the view. Both requests send actid
 * as actId, so setActid has to run before loading.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.home.view.IFesActView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.FesivalActBannerData;
import com.gr.model.home.FestivalActWholeData;
import com.gr.model.home.FestivalPageData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class FestivalActPresenter extends BasePresenter<IFesActView>{

    private String actid;

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    /**
     * Holds both responses. The view receives this instance once the floor request succeeds,
     * together with whatever banner data was stored before it.
     */
    FestivalActWholeData homeCacheData=new FestivalActWholeData();

    public FestivalActPresenter(Context context, IFesActView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        OkRestUtils.cancelRequestHandleByContext(context);
    }

    public int mCurrentPage = 1;
    public static final int PAGE_SIZE = 20;

    /**
     * 获取轮播图数据列表
     */
    public void getBannerList(boolean isNeedLoadingView) {
        // The loading view shown here is hidden only on a banner error or in getTodayEvery's
        // callbacks, so it stays up across both requests.
        if (isNeedLoadingView){
            mViewCallback.showPageLoadingView();
        }
        Map<String,String> params=new HashMap<>();
        params.put("actId",actid);
        String url = "https://api.example/v1/serviceActivity/specialActivity/getActivityListById";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<FesivalActBannerData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                // A banner failure ends the chain: the floor request is never sent and the view
                // shows its network error state.
                ToastUtils.show(context,errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(FesivalActBannerData homeBannerData, int i) {
               homeCacheData.setBannerData(homeBannerData);
                // The floor request starts only after the banners arrive, because the view is
                // bound only from the floor callback.
                getTodayEvery();
            }
        });
    }

    /**
     * 获取楼层数据列表
     */
    public void getTodayEvery() {
        Map<String,String> params=new HashMap<>();
        params.put("actId",actid);
        String url = "https://api.example/v1/serviceActivity/specialActivity/getFloorListByIdApp";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<FestivalPageData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(FestivalPageData festivalPageData, int errorCode) {
                // Floor success ends the chain: hide the loading view, store the floors beside the
                // banners, then bind the combined data.
                mViewCallback.hidePageLoadingView();
                homeCacheData.setFloorData(festivalPageData);
                mViewCallback.bindFloowData(homeCacheData);
            }
        });
    }

    /**
     * 加入购物车，不可购买自己店铺的商品
     */
    public void addToCart(String goodid,String shopUserId) {
        // A purchase from the user's own shop is refused locally. When the logged-in user id
        // equals the shop owner id, a toast is shown and neither the dialog nor the request
        // starts.
        if(UserOperation.getInstance().getUserId().equals(shopUserId)){
            ToastUtils.show(context, "自己不可购买自己店铺的商品");
            return;
        }
        mViewCallback.showLoadingDialog();

        Map<String,String> params = new HashMap<>();
        // The goods id travels in the path, so the posted form map stays empty.
        String url = "https://api.example/v1/serviceOrder/p/orderCart/addCart/"+goodid;
        OkRestUtils.postFormData(context, url, params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                // Both outcomes close the dialog opened above before showing the result toast.
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity string, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, "加购成功");
            }
        });
    }

}
