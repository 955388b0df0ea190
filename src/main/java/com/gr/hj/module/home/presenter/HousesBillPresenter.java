/*
 * Loads the user's bill overview for the houses-bill view in one unpaged request. The page loading
 * view is shown while the request runs. On success response.getData() goes to setDataForView. On
 * failure the loading view is hidden, the error message is toasted and the view shows its
 * network-error state.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHousesBillView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.bill.HouseBillData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HousesBillPresenter extends BasePresenter<IHousesBillView> {

    public HousesBillPresenter(Context context, IHousesBillView iHousesBillView) {
        super(context, iHousesBillView);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Takes no input, and the params map is sent empty. Each call starts a new request, and
     * nothing guards against overlapping calls.
     */
    public void getMyBill() {
        mViewCallback.showPageLoadingView();
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/unit-payment/index", params, new GenericsCallback<HouseBillData>() {
            @Override
            public void onSuccess(HouseBillData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }
}
