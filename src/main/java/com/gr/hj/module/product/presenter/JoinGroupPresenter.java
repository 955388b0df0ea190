/*
 * Loads the data for joining a group purchase: getJoinGroup sends the goods id and group record id
 * in one GET and hands the result to IJoinGroupView. On success any earlier error view is cleared
 * before binding; on failure the server message is toasted and the view is told there is no
 * content.
 */
package com.gr.hj.module.product.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.product.view.IJoinGroupView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.product_entity.JoinGroupData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class JoinGroupPresenter extends BasePresenter<IJoinGroupView> {
    public JoinGroupPresenter(Context context, IJoinGroupView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getJoinGroup(String id, String recordId) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", id);
        params.put("group_record_id",recordId);
        // Inside both callbacks, id is the callback's int request id, which hides the goods id
        // parameter of getJoinGroup.
        OkRestUtils.getJson(context, "https://api.shop.example/v1/group-goods/partake", params, new GenericsCallback<JoinGroupData>() {
            @Override
            public void onSuccess(JoinGroupData response, int id) {
                mViewCallback.hideLoadErrorView();
                mViewCallback.hidePageLoadingView();
                // The data is passed to the view exactly as returned, including null.
                mViewCallback.setDataForView(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorException, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorException.getMsg());
                mViewCallback.hasContentWhenNetWorkError(false);

            }
        });
    }
}
