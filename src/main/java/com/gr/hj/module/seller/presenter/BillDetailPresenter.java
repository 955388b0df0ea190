/*
 * Loads the settlement detail for one order number and passes the whole response to the view; the
 * loading dialog closes on both outcomes, and failures are shown as a toast of the server message.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.IBillDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.BillDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class BillDetailPresenter extends BasePresenter<IBillDetailView> {

    public BillDetailPresenter(Context context, IBillDetailView callback) {
        super(context, callback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * orderNo is sent as the only parameter and is passed as given, without checking for null or
     * empty.
     */
    public void getBillInfo(String orderNo) {
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkRestUtils.getJson(context, "https://api.seller.example/v1/serviceSettle/s/settleClearing/findSettleClearDetail", map, new GenericsCallback<BillDetailData>() {
            @Override
            public void onSuccess(BillDetailData response, int id) {
                mViewCallback.hideLoadingDialog();
                // The full BillDetailData goes to the view unchanged, so the view reads every
                // field itself.
                mViewCallback.setBill(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }
}
