/*
 * Loads the shop's orders page by page with optional status and payment-time filters, flattens
 * each order into list rows, and runs the order actions: preparing goods, shipping with a courier,
 * and fetching the courier list. Paging works through mCurrentPage, which the asynchronous
 * callbacks share. A failed load or a null response steps the index back, never below zero, so the
 * next getMoreDatas retries the same page. handleList turns each order into a header row (type 0),
 * one row per goods spec (type 2) and a footer row (type 4), and the view receives these rows
 * together with the raw orders. mTimeFilter is set through its setter and is read again on every
 * request, and getFirstDatas does not clear it.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ITradeOrderListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ExpressData;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.DingdanItemBean;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.seller.TradeOrderData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TradeOrderPresenter extends BasePresenter<ITradeOrderListView> {

    /**
     * Sent as pageSize on every order request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Zero-based page index; it is converted to the server's 1-based pageNum when a request is
     * built.
     */
    int mCurrentPage = 0;
	/**
	 * Order status filter; StringUtils.isEmpty decides when no status parameter is sent.
	 */
	String mStatus;
	/**
	 * Start of the payment-time range; the end of the range is taken as the current time at each
	 * request.
	 */
	String mTimeFilter;
    private boolean mIsShowLoad = true;

	public String getmTimeFilter() {
		return mTimeFilter;
	}

	public void setmTimeFilter(String mTimeFilter) {
		this.mTimeFilter = mTimeFilter;
	}

    /**
     * Resets paging and replaces the status filter, but keeps whatever time filter was set before.
     */
    public void getFirstDatas(String status) {
        mCurrentPage = 0;
        mStatus=status;
        getDatas();
    }

    private void getDatas() {
        // When offline, the view gets the index that failed, and the index then steps back,
        // clamped at 0, just as in onError.
        if (!OkRestUtils.isNetworkConnected(context)) {
            mViewCallback.loadOrderFail(mCurrentPage);
            mCurrentPage--;
            if (mCurrentPage <= 0)
                mCurrentPage = 0;
            return;
        }
        if (mIsShowLoad)
            mViewCallback.showPageLoadingView();

        Map<String, String> paramMap = new HashMap<>();
		if(!StringUtils.isEmpty(mStatus))
			paramMap.put("status", mStatus);
		if (!StringUtils.isEmpty(mTimeFilter)) {
			// Because the end time is computed on each call, later pages of the same filter can
			// carry a later end than the first page did.
			paramMap.put("buyPayTimeStart", mTimeFilter);
			paramMap.put("buyPayTimeEnd", DateUtils.getCurrentTime());
		}

        paramMap.put("pageSize", PAGE_SIZE+"");
        // For example, page index 0 is sent as pageNum 1 and index 2 as pageNum 3.
        paramMap.put("pageNum", (mCurrentPage + 1) + "");
        OkRestUtils.postJson(context, "https://shop.example/v1/serviceOrder/s/order/findOrderByShopPage", paramMap,
                new GenericsCallback<TradeOrderData>() {
                    @Override
                    public void onError(Call call, ErrorEntity errorEntity,int id) {
                        mViewCallback.hidePageLoadingView();
                        mViewCallback.loadOrderFail(mCurrentPage);
                        mCurrentPage--;
                        if (mCurrentPage <= 0)
                            mCurrentPage = 0;
                    }

                    @Override
                    public void onSuccess(TradeOrderData tradeOrderData,int id) {
                        // A null response is handled like an error: the failure is reported and
                        // the page index rolls back.
                        if (tradeOrderData != null) {
							List<DingdanBean> orderList = tradeOrderData.getData().getList();
                            // The view gets the raw orders, the image domain, the flattened rows
                            // and the current page index in one call.
                            mViewCallback.loadComplete(orderList, mCurrentPage,tradeOrderData.getImgDomain(), handleList(tradeOrderData.getData().getList()));
						} else {
                            mViewCallback.loadOrderFail(mCurrentPage);
                            mCurrentPage--;
                            if (mCurrentPage <= 0)
                                mCurrentPage = 0;
                        }
                        // The loading view is hidden after both branches, once the view has
                        // already been updated.
                        mViewCallback.hidePageLoadingView();
                    }
                });
    }

    /**
     * Builds the flat row list. A null or empty input returns an empty list. For example, an order
     * with two goods entries, holding 2 specs and 1 spec, yields one header, three spec rows and a
     * footer whose goods count is "3".
     */
    private List<DingdanOpeBean> handleList(List<DingdanBean> data) {
        List<DingdanOpeBean> list = new ArrayList<>();
        if (data != null && data.size() != 0) {
            list = new ArrayList<>();
            for (int l = 0; l < data.size(); l++) {

                DingdanBean dingdanBean = data.get(l);
                dingdanBean.setSumOrderAmount(data.get(l).getSumOrderAmount());
                dingdanBean.setSumPayAmount(data.get(l).getSumPayAmount());
                dingdanBean.setSumTotalFee(data.get(l).getSumTotalFee());
                dingdanBean.setOrderPayId(data.get(l).getOrderPayId());

                // header row of the order
                DingdanOpeBean bean0 = new DingdanOpeBean();
                // The header row is added only when the order has an id, but the footer row below
                // is always added.
                if (dingdanBean.getId() != null) {
                    bean0.setType(0);
                    bean0.setId(dingdanBean.getId());
                    bean0.setShopName(dingdanBean.getShopName());
                    bean0.setStatus(dingdanBean.getStatus());
                    bean0.setShopId(dingdanBean.getShopId());
                    bean0.setOrderNo(dingdanBean.getOrderNo());
                    bean0.setPayStatus(dingdanBean.getPayStatus());
                    list.add(bean0);
                }

                // Counts spec rows, not goods entries or spec quantities. This count becomes the
                // footer's goods count.
                int bottonCount = 0;
                if (dingdanBean.getOrderGoodsDtoList() != null) {
                    int l1 = dingdanBean.getOrderGoodsDtoList().size();
                    for (int i = 0; i < l1; i++) {
                        // Only the goods list is checked for null; each goods entry is expected to
                        // carry a spec list.
                        int l2 = dingdanBean.getOrderGoodsDtoList().get(i)
                                .getOrderGoodsSpecDtoList().size();
                        for (int k = 0; k < l2; k++) {
                            bottonCount++;
                            DingdanItemBean.OrderGoodsSpecDtoList orderGoodsSpecDtoList = dingdanBean.getOrderGoodsDtoList()
                                    .get(i).getOrderGoodsSpecDtoList().get(k);
                            DingdanOpeBean bean1 = new DingdanOpeBean();

                            // Every spec row repeats the order's id, number and payment fields
                            // next to its goods and spec fields. This lets an action such as
                            // prepareGoods, which reads getOrderNo from a row, work from a single
                            // row.
                            bean1.setId(dingdanBean.getId());
                            bean1.setShopName(dingdanBean.getShopName());
                            bean1.setStatus(dingdanBean.getStatus());
                            bean1.setItem_id(dingdanBean.getId());
                            bean1.setItem_orderNo(dingdanBean.getOrderNo());
                            bean1.setItem_goodsId(dingdanBean
                                    .getOrderGoodsDtoList().get(i).getGoodsId());
                            bean1.setItem_goodsName(dingdanBean
                                    .getOrderGoodsDtoList().get(i).getGoodsName());
                            bean1.setItem_goodsImg(dingdanBean
                                    .getOrderGoodsDtoList().get(i).getGoodsImg());
                            bean1.setItem_goodsFee(dingdanBean
                                    .getOrderGoodsDtoList().get(i).getGoodsFee());
                            bean1.setSpec_orderNo(dingdanBean
                                    .getOrderGoodsDtoList().get(i).getOrderNo()
                            );
                            bean1.setSpec_specGoodsCode(orderGoodsSpecDtoList
                                    .getSpecGoodsCode());
                            bean1.setSpecGoodsId(orderGoodsSpecDtoList
                                    .getSpecGoodsId());
                            bean1.setSpec_specValues(orderGoodsSpecDtoList
                                    .getSpecValues());
                            bean1.setSpec_specSellengPrice(orderGoodsSpecDtoList
                                    .getSpecSellengPrice());
                            bean1.setSpec_specCount(orderGoodsSpecDtoList
                                    .getSpecCount());
                            bean1.setSpec_refundNo(orderGoodsSpecDtoList
                                    .getRefundNo());
                            bean1.setSpec_isRefund(orderGoodsSpecDtoList
                                    .getIsRefund());
                            bean1.setIsEval(orderGoodsSpecDtoList.getIsEval());
                            bean1.setStatus(dingdanBean.getStatus());
                            bean1.setOrderPayNo(dingdanBean.getOrderPayNo());
                            bean1.setOrderNo(dingdanBean.getOrderNo());
                            bean1.setOrderPayId(dingdanBean.getOrderPayId());
                            bean1.setSupplerUserId(dingdanBean.getSupplerUserId());
                            bean1.setGoodsUnit(dingdanBean.getOrderGoodsDtoList().get(i).getGoodsUnit());
                            // Type 2 marks a spec row, type 0 the header and type 4 the footer.
                            bean1.setType(2);
                            list.add(bean1);
                        }
                    }
                }

                // footer row with the goods count and amounts
                DingdanOpeBean bean3 = new DingdanOpeBean();

                // The footer carries the order's amounts, shipping fee and the spec-row count as a
                // string.
                bean3.setType(4);
                bean3.setGoodsCountBottom(String.valueOf(bottonCount));
                bean3.setId(dingdanBean.getId());
                bean3.setShopName(dingdanBean.getShopName());
                bean3.setStatus(dingdanBean.getStatus());
                bean3.setOrderPayNo(dingdanBean.getOrderPayNo());
                bean3.setOrderNo(dingdanBean.getOrderNo());
                bean3.setPayStatus(dingdanBean.getPayStatus());
                bean3.setPayAmount(dingdanBean.getPayAmount());
                bean3.setShipTotalFeeM(dingdanBean.getShipTotalFeeM());
                bean3.setOrderAmount(dingdanBean.getOrderAmount());
				bean3.setSumPayAmount(data.get(l).getSumPayAmount());
                bean3.setOrderPayId(dingdanBean.getOrderPayId());
                bean3.setSumTotalFee(dingdanBean.getSumTotalFee());
                list.add(bean3);
            }
        }
        return list;
    }

    /**
     * Advances the page and loads it with the filters already stored; a failure rolls the index
     * back.
     */
    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    /**
     * The order number goes into the URL query while the JSON body stays empty. Success shows a
     * centered toast and calls operateSuccess, and failure shows the server's message.
     */
    public void prepareGoods(DingdanOpeBean dingdanBean) {
        mViewCallback.showLoadingDialog();
        Map<String, String> paramMap = new HashMap<>();
        OkRestUtils.postJson(context, "https://shop.example/v1/serviceOrder/s/order/suppStoreGoods?orderNo="+dingdanBean.getOrderNo(), paramMap,
                new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity,int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.showInMiddle(context, "备货成功");
                mViewCallback.operateSuccess();
            }
            @Override
            public void onError(Call call, ErrorEntity errorEntity,int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * The courier code and name come from the chosen ExpressBean, and shipNo is passed through as
     * the caller gives it. Success and failure are handled as in prepareGoods.
     */
    public void sendGoods(String orderNo, ExpressData.ExpressBean expressBean, String shipNo) {
        mViewCallback.showLoadingDialog();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("orderNo", orderNo);
        paramMap.put("shipCode", expressBean.getExpressNo());
        paramMap.put("shipName", expressBean.getExpressName());
        paramMap.put("shipNo", shipNo);
        OkRestUtils.postJson(context, "https://shop.example/v1/serviceOrder/s/order/suppDeliverGoods", paramMap,
                new GenericsCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity,int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.showInMiddle(context, "发货成功");
                        mViewCallback.operateSuccess();
                    }
                    @Override
                    public void onError(Call call, ErrorEntity errorEntity,int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorEntity.getMsg());
                    }
                });
    }

    /**
     * The view receives the courier list only when the response and its data are non-empty.
     * Otherwise the dialog just closes with no message.
     */
    public void getExpressCom() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://shop.example/v1/serviceAdmin/expressInfo/findAll", new GenericsCallback<ExpressData>() {
            @Override
            public void onSuccess(ExpressData expressData,int id) {
                mViewCallback.hideLoadingDialog();
                if (expressData != null && !ListUtils.isEmpty(expressData.getData()))
                    mViewCallback.bindExpressData(expressData.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity,int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * Lets the caller turn off the page-loading view for later list requests.
     */
    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

    /**
     * The context and view are handed to BasePresenter, which exposes them as context and
     * mViewCallback.
     */
    public TradeOrderPresenter(Context context, ITradeOrderListView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
