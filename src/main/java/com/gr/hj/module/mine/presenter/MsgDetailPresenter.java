/*
 * Loads one message for IMsgDetailView. It picks the system-message or system-mail read endpoint
 * from a type code and posts the id as form data. The page loading view is shown before sending
 * and hidden in both callbacks; errors are also toasted and reported through onNetworkError. The
 * public page counter starts at 1, and this class neither reads nor changes it.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IMsgDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.user.MsgDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 描述：消息详情逻辑
 */
public class MsgDetailPresenter extends BasePresenter<IMsgDetailView> {

    public int mCurrentPage = 1;

    public MsgDetailPresenter(Context context, IMsgDetailView listener) {
        super(context, listener);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getDetail(int type, String id) {
        mViewCallback.showPageLoadingView();
        Map map = new HashMap();
        map.put("id", id);
        String url = "";
        // Type 1 selects the system-message endpoint; any other value, for example 0 or 2, falls
        // through to the system-mail endpoint.
        if (type == 1) {
            url = "https://api.shopapp.example/v1/serviceUser/p/sysMessage/read";
        } else {
            url = "https://api.shopapp.example/v1/serviceUser/p/sysMail/read";
        }
        OkRestUtils.postFormData(context, url, map, new GenericsCallback<MsgDetailData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int code) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context,errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(MsgDetailData detailData, int code) {
                mViewCallback.hidePageLoadingView();
                // Only the data part of the response is bound to the view.
                mViewCallback.bindDetailData(detailData.getData());
            }
        });
    }

}
