/*
 * Fetches a return or refund record by id with a GET request and passes its data field to the
 * view. Both outcomes dismiss the loading dialog. On error the server message is shown as a toast
 * and the view switches to its network error state.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IRefundDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.RefundReturnData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 退货退款详情
 */

public class RefundDetailPresenter extends BasePresenter<IRefundDetailView>{
    public RefundDetailPresenter(Context ctx, IRefundDetailView callBack) {
        super(ctx, callBack);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取退货退款详情
     * @param id
     */
    public void getRefundDetail(String id) {
        // A new map for each call, so consecutive detail requests do not share parameters.
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        String url = "https://api.mall.example/v1/order/refund-view";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<RefundReturnData>() {

            @Override
            public void onSuccess(RefundReturnData entity, int id) {
                // The loading dialog is dismissed before the view is filled, on success and on
                // error alike.
                mViewCallback.hideLoadingDialog();
                // The response's data field goes to the view as it is, without a null check here.
                mViewCallback.setDataForView(entity.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                // The server message is shown first, then the view switches to its error state.
                ToastUtils.show(context,entity.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }
}
