/*
 * Loads the home page content for a city and checks whether the user has a house bound. Each check
 * is one request whose result is handed to the view. Only getHomeData covers its request with the
 * page loading view.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHomePageItemView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.HomeViewData;
import com.gr.model.home.HouseBindData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HomePagePresenter extends BasePresenter<IHomePageItemView> {

    public HomePagePresenter(Context context, IHomePageItemView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Cancels requests tied to this context when the screen is destroyed.
        OkRestUtils.cancelRequestHandleByContext(context);
    }

    /**
     * 方法描述： 获取首页数据
     */
    public void getHomeData(String cityId){
        mViewCallback.showPageLoadingView();
        Map<String,String> params = new HashMap<>();
        params.put("city_id",cityId);
        String url = "https://api.example/v1/home/view";

        OkRestUtils.getJson(context, url, params, new GenericsCallback<HomeViewData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                // On failure the view gets no error callback, so whatever it showed before stays
                // visible.
                ToastUtils.show(context,errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
            }

            @Override
            public void onSuccess(HomeViewData homeViewData, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // Passes the inner data object, not the whole response.
                mViewCallback.setData(homeViewData.getData());
            }
        });
    }

    /**
     * 方法描述：获取是否绑定了房屋
     */
    public void getHouseIsBind() {
        String url = "https://api.example/v1/consumer/is-bind";
        HashMap<String, String> map = new HashMap<>();
        // Runs without a loading view and sends no parameters; the map is empty.
        OkRestUtils.getJson(context, url, map, new GenericsCallback<HouseBindData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                // A failure only shows the server message; bind is not called.
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(HouseBindData bindData, int errorCode) {
                mViewCallback.bind(bindData);
            }
        });
    }

}
