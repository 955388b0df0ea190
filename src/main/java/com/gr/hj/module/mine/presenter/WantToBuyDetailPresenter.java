/*
 * Fetches one supply-demand record by id under a loading dialog and hands the whole response to
 * the view, toasting the error message on failure.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IWantToBuyDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.SupplyDetailData;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class WantToBuyDetailPresenter extends BasePresenter<IWantToBuyDetailView> {


    public WantToBuyDetailPresenter(Context context, IWantToBuyDetailView iView) {
        super(context, iView);

    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getSupplyInfo(String id) {
        mViewCallback.showLoadingDialog();
        // The id is concatenated into the path as given, and null is passed in place of a params
        // map.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/" + id, null, new GenericsCallback<SupplyDetailData>() {
            // Inside this callback, id is the callback's own int argument, which hides the id
            // string passed to getSupplyInfo.
            @Override
            public void onSuccess(SupplyDetailData response, int id) {
                mViewCallback.hideLoadingDialog();
                // The whole response, not only its data, goes to the view with no null check.
                mViewCallback.setSupply(response);
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }
        });
    }
}
