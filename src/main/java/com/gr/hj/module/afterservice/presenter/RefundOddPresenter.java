/*
 * Wraps three refund requests for a return screen. commitData sends courier details for a return
 * by id. getRefundDetail loads the refund record, and getExpressCompany loads the courier company
 * list. Each request hides the loading dialog in both callbacks and hands the response data to a
 * matching view method. None of the methods opens the dialog itself.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IRefundOddView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.order.ExpressCompanyData;
import com.gr.model.order.RefundReturnData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class RefundOddPresenter extends BasePresenter<IRefundOddView> {

    public RefundOddPresenter(Context context, IRefundOddView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 提交物流信息
     */
    public void commitData(String id, String phone, String addressDetail) {
        Map<String, String> params = new HashMap<>();
        params.put("express_code", phone);
        params.put("express_number", addressDetail);
        OkRestUtils.postJson(context, "https://api.shop.example/v1/order/update-return-goods?id=" + id, params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
            }

            @Override
            public void onSuccess(HJBaseEntity saleBeanResDTO, int id) {
                mViewCallback.hideLoadingDialog();
                // Success forwards the server's message to the view; no result code is checked
                // here.
                mViewCallback.onCommitSuccess(saleBeanResDTO.getMessage());
            }
        });
    }

    /**
     * 获取退款详情
     */

    public void getRefundDetail(String id) {
        Map<String, String> params = new HashMap<>();

        params.put("id", id);

        OkRestUtils.getJson(context, "https://api.shop.example/v1/order/refund-view", params, new GenericsCallback<RefundReturnData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(RefundReturnData response, int id) {
                mViewCallback.hideLoadingDialog();
                // Passes response.getData() straight to the view, with no null check on the
                // response.
                mViewCallback.setDataForView(response.getData());
            }
        });
    }

    public void getExpressCompany() {
        // An empty query map is passed, because this endpoint takes no parameters.
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/order-express/company", params, new GenericsCallback<ExpressCompanyData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
            }

            @Override
            public void onSuccess(ExpressCompanyData response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setExpressCompany(response.getData());
            }
        });
    }
}
