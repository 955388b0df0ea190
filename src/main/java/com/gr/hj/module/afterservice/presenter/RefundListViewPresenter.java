/*
 * Loads the user's refund list page by page and flattens each shop's goods into typed rows that a
 * list view can render. getFirstDatas and getMoreDatas set the zero-based page index and then call
 * getDatas. A failed or empty response steps that index back so the next attempt asks for the same
 * page again. confirmOrder and deltetOrder both send an order action for the bean they are given.
 * They store it in the shared mTempBean field, which their callbacks pass on to the view when a
 * response arrives.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IRefundListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderData;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class RefundListViewPresenter extends BasePresenter<IRefundListView> {

    /**
     * Sent as pageSize on every list request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Zero-based page index; the request sends mCurrentPage + 1, so index 0 asks for pageNum 1.
     * Each failure path decrements it and clamps it at 0.
     */
    int mCurrentPage = 0;
    String mStatus;
    /**
     * When true, getDatas shows the full-page loading view before requesting; setmIsShowLoad
     * changes it.
     */
    private boolean mIsShowLoad = true;
    private final boolean isClickBuy = false;

    public RefundListViewPresenter(Context context, IRefundListView view) {
        super(context, view);
    }

    /**
     * Resets paging to the first page and records title in mStatus before requesting.
     */
    public void getFirstDatas(String title) {
        mCurrentPage = 0;
        this.mStatus = title;
        getDatas();
    }

    private void getDatas() {
        // Offline: report the page that was attempted, then undo the increment made by
        // getMoreDatas. For example, page 1 falls back to 0, and page 0 goes to -1 and is clamped
        // to 0.
        if (!OkRestUtils.isNetworkConnected(context)) {
            mViewCallback.loadOrderFail(mCurrentPage);
            if ((--mCurrentPage) <= 0) {
                mCurrentPage = 0;
            }
            return;
        }
        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", PAGE_SIZE + "");
        // The server expects a one-based page number.
        params.put("pageNum", String.valueOf(mCurrentPage + 1));
        params.put("userType", "1");
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceOrder/p/orderRefund/refundList", params, new GenericsCallback<OrderData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hidePageLoadingView();
                // Same rollback as the offline path, so the failed page is requested again next
                // time.
                mViewCallback.loadOrderFail(mCurrentPage);
                if ((--mCurrentPage) <= 0) {
                    mCurrentPage = 0;
                }
            }

            @Override
            public void onSuccess(OrderData orderData, int id) {
                mViewCallback.hidePageLoadingView();
                if (orderData != null) {

                    List<OrderShop> list = orderData.getData().getList();

                    // The view gets both the raw shop list and the flattened rows from handleList,
                    // along with the page index this response belongs to.
                    mViewCallback.loadComplete(list, mCurrentPage, orderData.getImgDomain(), handleList(orderData.getData().getList()));
                } else {
                    mViewCallback.loadOrderFail(mCurrentPage);
                    // A null body counts as a failure and rolls the page back like onError.
                    if ((--mCurrentPage) <= 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }


    /**
     * 列表处理
     */
    private List<RefundBean> handleList(List<OrderShop> list) {
        // Null or empty input yields a new empty list, never null.
        if (list == null || list.size() == 0) {
            return new ArrayList<>();

        }
        // For each shop, adds a type 0 header row cloned from its first goods item, then one type
        // 2 row per goods item, then a type 3 footer. For example, two shops with 2 goods each
        // give 8 rows.
        List<RefundBean> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderShop data = list.get(i);
            RefundBean shopBean = list.get(i).getGoodsList().get(0).clone();
            shopBean.setType(0);
            datas.add(shopBean);
            // the footer is built from the last goods item of the shop
            RefundBean lastBean = shopBean;
            int childSize = data.getGoodsList().size();
            for (int j = 0; j < childSize; j++) {
                RefundBean goodsBean = data.getGoodsList().get(j).clone();
                goodsBean.setType(2);
                datas.add(goodsBean);
                lastBean = goodsBean;
            }

            // The footer is cloned from the last type 2 row and then retyped to 3.
            RefundBean foot = lastBean.clone();
            foot.setType(3);
            datas.add(foot);
        }
        return datas;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Advances the index before requesting; the failure paths in getDatas roll it back.
     */
    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    /**
     * Posts an empty body with the order number in the path. The bean is kept in mTempBean so the
     * success callback can pass it to receiveGoodsSuccess.
     */
    public void confirmOrder(DingdanOpeBean orderBean) {
        mViewCallback.showLoadingDialog();
        mTempBean = orderBean;
        Map<String, String> params = new HashMap<>();

        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceOrder/p/order/confirmOrder/" + mTempBean.getOrderNo(), params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity data, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, data.getMsg());
                // The callback reads mTempBean when the response arrives, so it sees the bean
                // stored by the latest confirmOrder or deltetOrder call.
                if (mTempBean != null)
                    mViewCallback.receiveGoodsSuccess(mTempBean);
            }
        });
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

    /**
     * Shared by confirmOrder and deltetOrder; each call overwrites it.
     */
    DingdanOpeBean mTempBean;

    /**
     * Sends a GET with the order number in the path. Both outcomes hide the dialog and show the
     * server message, and only success passes the bean to cancelSuccess.
     */
    public void deltetOrder(DingdanOpeBean orderBean) {
        mTempBean = orderBean;
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceOrder/order/delete/" + mTempBean.getOrderNo(), new GenericsCallback<BaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
            }

            @Override
            public void onSuccess(BaseEntity data, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, data.getMsg());
                if (mTempBean != null) {
                    mViewCallback.cancelSuccess(mTempBean);
                }

            }
        });
    }
}
