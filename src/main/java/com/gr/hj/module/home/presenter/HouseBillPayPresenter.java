/*
 * Fetches the payment information for one room's bill in a given year and month. A loading dialog
 * covers the single request, and the response's data object goes to the view.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseBillPayView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HouseBillPayInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseBillPayPresenter extends BasePresenter<IHouseBillPayView> {

    public HouseBillPayPresenter(Context context, IHouseBillPayView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
    /**
     * 方法描述： 获取缴费信息
     */
    public void payBillInfo(String roomId, String year, String month) {
        // The dialog opened here is closed in both the success and the error callback.
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("room_id",roomId);
        params.put("year",year);
        params.put("month",month);
        // Sends room_id, year and month unchanged as query parameters.
        String url = "https://api.example/v1/unit-payment/pay-info";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<HouseBillPayInfoData>() {
            @Override
            public void onSuccess(HouseBillPayInfoData data, int errorCode) {
                mViewCallback.hideLoadingDialog();
                // Only the inner data object is passed on, not the whole response.
                mViewCallback.setData(data.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                // On failure only the server message is shown; the view is not told and keeps what
                // it displayed.
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }
}
