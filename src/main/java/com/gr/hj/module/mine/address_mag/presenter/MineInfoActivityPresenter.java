/*
 * Fetches the profile record with a GET and no parameters, stores the returned record in data and
 * passes it to the view's bingMineInfo.
 */
package com.gr.hj.module.mine.address_mag.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.view.MineInfoActivityViewNew;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.MineInfoBean;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class MineInfoActivityPresenter extends BasePresenter<MineInfoActivityViewNew> {
    /**
     * Last profile loaded; replaced on each successful getMineInfo.
     */
    MineInfoBean.MineInfo data;
    public MineInfoActivityPresenter(Context context, MineInfoActivityViewNew viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getMineInfo(){
        // No loading dialog is shown before this request, but onError still calls
        // hideLoadingDialog. Any dialog already showing is closed on failure, while success leaves
        // it as is.
        OkRestUtils.getJson(context, "https://api.shop.example/v1/consumer/view",null, new GenericsCallback<MineInfoBean>() {
                    @Override
                    public void onSuccess(MineInfoBean mineInfoBean, int appId) {
                        data = mineInfoBean.getData();
                        mViewCallback.bingMineInfo(data);
                    }

                    @Override
                    public void onError(Call call, ErrorEntity errorEntity, int appId) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorEntity.getMsg());
                    }

                });
    }

}
