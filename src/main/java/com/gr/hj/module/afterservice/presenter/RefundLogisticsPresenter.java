/*
 * Backs the screen where the user sends the return shipment for a refund. getAllExpress fetches
 * the courier list for the view to display. commitLogistics posts the chosen courier, tracking
 * number and remark together with the order and refund numbers taken from the refund record. Both
 * requests show a loading indicator first and hide it in every callback.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IExpressView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ExpressData;
import com.gr.model.order.RefundDetailData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class RefundLogisticsPresenter extends BasePresenter<IExpressView> {
    public RefundLogisticsPresenter(Context context, IExpressView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Uses the page loading view rather than the dialog. On error it also calls onNetworkError so
     * the view can offer a retry state.
     */
    public void getAllExpress() {
        mViewCallback.showPageLoadingView();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceAdmin/expressInfo/findAll", new GenericsCallback<ExpressData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
                ToastUtils.show(context, e.getMsg());
            }

            @Override
            public void onSuccess(ExpressData expressData, int id) {
                mViewCallback.hidePageLoadingView();
                // A null body or an empty courier list leaves the view untouched, with nothing
                // shown.
                if (expressData != null && !ListUtils.isEmpty(expressData.getData())) {
                    mViewCallback.onSetDataForView(expressData.getData());
                }
            }
        });
    }

    /**
     * 提交物流信息
     */
    public void commitLogistics(RefundDetailData.RefundData mSaleServiceBean, String expressCode,
                                String expressNatme, String expressNumber, String remark) {
        // mSaleServiceBean must hold refund info, because the order and refund numbers are read
        // from it before any request is made.
        mViewCallback.showLoadingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("orderNo", mSaleServiceBean.getRefundInfo().getOrderNo());//订单编号
        params.put("refundNo", mSaleServiceBean.getRefundInfo().getRefundNo());//退货号

        params.put("shipCode", expressCode);//物流编码
        params.put("shipName", expressNatme);//物流名称
        params.put("shipNo", expressNumber);//物流单号

        params.put("remark", remark);//描述
        // The server message is shown whatever the outcome. Only a response code of exactly "0"
        // counts as success.
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceOrder/p/refundLogistic/save", params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity saleBeanResDTO, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, saleBeanResDTO.getMsg());
                // getCode() is compared as a string, so a numeric 0 sent any other way would not
                // match.
                if (saleBeanResDTO.getCode().equals("0")) {
                    mViewCallback.onCommitSuccess();
                }
            }
        });
    }
}
