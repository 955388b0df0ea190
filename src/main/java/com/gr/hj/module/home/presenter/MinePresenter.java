/*
 * Loads the profile screen's data for an IMineView. getUserInfo and getHouseInfo are separate
 * requests that show no loading UI and can be called in any order. Each binds data only when both
 * the response and its data are non-null.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IMineView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.housekeeper.BindingHouseData;
import com.gr.model.user.HJUserInfo;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 个人中心presenter构建
 */

public class MinePresenter extends BasePresenter<IMineView> {

    public MinePresenter(Context context, IMineView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {

    }

    public void getUserInfo() {
        // Errors here are ignored, so a failed profile load leaves the view as it was.
        OkRestUtils.getJson(context, "https://api.example/v1/consumer/view", new GenericsCallback<HJUserInfo>() {
            @Override
            public void onSuccess(HJUserInfo response, int id) {
                if (response != null && response.getData() != null) {
                    mViewCallback.bindUserData(response.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
            }
        });
    }

    public void getHouseInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // An empty query map is passed, so the request carries no parameters.
        OkRestUtils.getJson(context, "https://api.example/v1/consumer/my-core", hashMap, new GenericsCallback<BindingHouseData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                // Unlike getUserInfo, a failure here shows the server's error message.
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(BindingHouseData bindingHouseData, int id) {
                // A missing body or missing data returns early, so the view keeps its previous
                // house info.
                if (bindingHouseData == null || bindingHouseData.getData() == null){
                    return;
                }
                mViewCallback.setHouseInfo(bindingHouseData.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
