/*
 * Pages through the seller's refund list, confirms receipt of returned goods and loads a single
 * refund's detail. getFirstDatas resets paging and stores the status, getMoreDatas advances the
 * page, and both hand off to getDatas, which sends pageNum as mCurrentPage + 1, so page index 0 is
 * requested as page 1. Every failure path reports the page that failed and then steps mCurrentPage
 * back, clamped at 0, so the next getMoreDatas asks for the same page again. A successful page
 * goes to the view both as the raw shop list and flattened into typed rows by handleList.
 * mIsShowLoad decides whether list requests show the page loading view.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ISellRefundListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.OrderData;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;
import com.gr.model.order.RefundDetailData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class SellerRefundListPresenter extends BasePresenter<ISellRefundListView>
{
    /**
     * Number of rows requested per page; sent as pageSize on every list request.
     */
    public static final int PAGE_SIZE = 20;
    private final boolean isClickBuy = false;
    String mStatus;
    /**
     * Zero-based page index; the request sends it plus one.
     */
    int mCurrentPage = 0;
    /**
     * Set through setmIsShowLoad. When false, list requests start without showPageLoadingView,
     * although hidePageLoadingView is still called on every response.
     */
    private boolean mIsShowLoad = true;

    public SellerRefundListPresenter(Context context, ISellRefundListView viewCallback)
    {
        super(context, viewCallback);
    }

    /**
     * Restarts at page index 0 with a new status. Call this before getMoreDatas so that paging
     * starts from a known page.
     */
    public void getFirstDatas(String status)
    {
        mCurrentPage = 0;
        mStatus = status;
        getDatas();
    }

    @Override
    public void onCreate()
    {

    }

    @Override
    public void onDestroy()
    {

    }

    private void getDatas()
    {
        // With no connection the request is not sent. The failure is reported and the page rolled
        // back just as for a failed request: getMoreDatas moving from 2 to 3 reports 3 and ends
        // back at 2, and a first load goes from 0 to -1 and is clamped to 0.
        if (!OkRestUtils.isNetworkConnected(context))
        {
            mViewCallback.loadOrderFail(mCurrentPage);
            mCurrentPage--;
            if (mCurrentPage <= 0)
                mCurrentPage = 0;
            return;
        }
        if (mIsShowLoad)
            mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", PAGE_SIZE + "");
        params.put("pageNum", (mCurrentPage + 1) + "");
        params.put("userType", 2 + "");
        OkRestUtils.postJson(
                context,
                "https://api.example/v1/serviceOrder/p/orderRefund/refundList",
                params,
                new GenericsCallback<OrderData>()
                {
                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        // Reports the page index that failed before rolling it back, so the view
                        // sees the page it asked for.
                        mViewCallback.loadOrderFail(mCurrentPage);
                        mCurrentPage--;
                        if (mCurrentPage <= 0)
                            mCurrentPage = 0;
                    }

                    @Override
                    public void onSuccess(OrderData dataBean, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        if (dataBean != null)
                        {
                            List<OrderShop> data = dataBean.getData().getList();
                            // The view receives the raw shop list, the current page index, the
                            // response's image domain and the flattened row list built by
                            // handleList.
                            mViewCallback.loadComplete(data, mCurrentPage, dataBean.getImgDomain(), handleList(dataBean.getData().getList()));
                        } else
                        {
                            mViewCallback.loadOrderFail(mCurrentPage);
                            mCurrentPage--;
                            if (mCurrentPage <= 0)
                                mCurrentPage = 0;
                        }
                    }
                }
        );
    }

    // Flattens each shop into a header row (type 0), its goods rows (type 2) and a summary row (type 3).
    private List<RefundBean> handleList(List<OrderShop> list)
    {
        // Null or empty input gives an empty list rather than null.
        if (list == null || list.size() == 0)
        {
            return new ArrayList<>();
        }
        List<RefundBean> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
        {
            OrderShop orderShop = list.get(i);
            // The header row is built from the shop's first goods item, so each shop needs at
            // least one goods entry at this point.
            RefundBean t = list.get(i).getGoodsList().get(0).clone();
            t.setType(0);
            result.add(t);
            int count = orderShop.getGoodsList().size();
            for (int j = 0; j < count; j++)
            {
                t = orderShop.getGoodsList().get(j).clone();
                t.setType(2);
                result.add(t);
            }
            // After the loop, t is the last goods row, so the summary row starts from that item.
            // It then carries shop-level values: refundAmount is the shop's refund amount combined
            // with its refund fee through StringUtils.add, and refundFee is the shop's fee as
            // text.
            RefundBean t1 = t.clone();
            t1.setType(3);
            t1.setRefundAmount(StringUtils.add(orderShop.getRefundAmount(), orderShop.getRefundFee()));
            t1.setRefundFee("" + orderShop.getRefundFee());
            result.add(t1);

        }
        return result;
    }

    /**
     * Advances the page index before fetching. Because a failure rolls the index back, calling
     * this again after an error retries the same page.
     */
    public void getMoreDatas()
    {
        mCurrentPage++;
        getDatas();
    }

    /**
     * Confirms receipt of returned goods by posting the refund number, amount and fee as form
     * fields. On success the view gets a toast and receiveGoodsSuccess. On error the dialog closes
     * and the server message is toasted.
     */
    public void receiveGoods(String refundNo, String refundAmount, String refundFee)
    {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("refundNo", refundNo);
        params.put("refundAmount", refundAmount);
        params.put("refundFee", refundFee);

        OkRestUtils.postFormData(
                context,
                "https://api.example/v1/serviceOrder/s/orderRefund/confirmReceipt",
                params,
                new GenericsCallback<BaseEntity>()
                {
                    @Override
                    public void onSuccess(BaseEntity response, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.showInMiddle(context, "收货成功");
                        mViewCallback.receiveGoodsSuccess();
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, error.getMsg());
                    }
                }
        );
    }

    public void setmIsShowLoad(boolean mIsShowLoad)
    {
        this.mIsShowLoad = mIsShowLoad;
    }

    /**
     * Fetches one refund's detail behind the dialog loader. A response without data is ignored and
     * the view is not updated, while an error calls onNetworkError.
     */
    public void getOrderDetail(String refundNo)
    {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("refundNo", refundNo);
        OkRestUtils.postFormData(
                context,
                "https://api.example/v1/serviceOrder/p/orderRefund/refundDetail",
                params,
                new GenericsCallback<RefundDetailData>()
                {
                    @Override
                    public void onSuccess(RefundDetailData response, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        if (response != null && response.getData() != null)
                        {
                            mViewCallback.bindRefundDetail(response);
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        if (error != null)
                        {
                            ToastUtils.show(context, error.getMsg());
                        }
                        mViewCallback.onNetworkError();
                    }
                }
        );
    }
}
