package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;
import com.gr.model.order.RefundDetailData;

import java.util.List;

/**
 * Seller refund list: paged load with pageIndex and imgDomain, failure by pageIndex, and results of cancel,
 * detail and receive actions.
 */
public interface ISellRefundListView extends IBaseView {
    void loadComplete(List<OrderShop> shops, int pageIndex, String imgDomain, List<RefundBean> beans);
    void loadOrderFail(int pageIndex);

    void cancelSuccess(DingdanOpeBean dingdanOpeBean);

    void bindRefundDetail(RefundDetailData data);

    void receiveGoodsSuccess();

}
