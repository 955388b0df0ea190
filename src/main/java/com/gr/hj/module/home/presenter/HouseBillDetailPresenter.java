/*
 * Fetches the bill detail of one room for a given year and month and passes its data object to the
 * view. A loading dialog covers the single request.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseBillDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HouseBillDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseBillDetailPresenter extends BasePresenter<IHouseBillDetailView> {

    public HouseBillDetailPresenter(Context context, IHouseBillDetailView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 方法描述： 获取账单详情
     */
    public void getBillDetail(String roomId, String year, String month) {
        // The dialog opened here is closed in both callbacks below.
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("room_id",roomId);
        params.put("year",year);
        params.put("month",month);
        // room_id, year and month are sent exactly as given; no check happens here.
        String url = "https://api.example/v1/unit-payment/view";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<HouseBillDetailData>() {


            @Override
            public void onSuccess(HouseBillDetailData data, int errorCode) {
                mViewCallback.hideLoadingDialog();
                // Only the inner data object of the response reaches the view.
                mViewCallback.setData(data.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                // A failure shows the server message; the view gets no error callback and keeps
                // its previous content.
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }
}
