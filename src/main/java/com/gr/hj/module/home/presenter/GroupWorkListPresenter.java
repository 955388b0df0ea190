/*
 * Loads the group-buy goods for one city with a single request and passes the item list to the
 * view. A failure shows the server message and the view's network error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IGroupWorkListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.GroupWorkData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class GroupWorkListPresenter extends BasePresenter<IGroupWorkListView> {
    public GroupWorkListPresenter(Context context, IGroupWorkListView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    public void getGroupWork(String cityId){
        // The page loading view covers the request and is hidden in both callbacks. cityId is sent
        // as city_id.
        mViewCallback.showPageLoadingView();
        String url = "https://api.example/v1/group-goods/index";
        Map<String,String> parans=new HashMap<>();
        parans.put("city_id",cityId);
        OkRestUtils.getJson(context, url, parans, new GenericsCallback<GroupWorkData>() {
            @Override
            public void onSuccess(GroupWorkData groupWorkData, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // Only the items nested inside the response's data object reach the view.
                mViewCallback.setDataForView(groupWorkData.getData().getItems());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context,errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }
}
