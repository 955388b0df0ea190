package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;
import com.gr.model.order.RefundDetailData;

import java.util.List;

/**
 * Seller refund list: paged load with total and cursor, failure by type, and results of cancel,
 * detail and receive actions.
 */
public interface ISellRefundListView extends IBaseView {
    void loadComplete(List<OrderShop> shops, int total, String cursor, List<RefundBean> beans);
    void loadOrderFail(int type);

    void cancelSuccess(DingdanOpeBean dingdanOpeBean);

    void bindRefundDetail(RefundDetailData data);

    void receiveGoodsSuccess();

}
