/*
 * View callbacks for a paged refund list: a loaded page of order shops with image domain and
 * refund beans, a failed page index, and the results of receive-goods and cancel operations.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;

import java.util.List;

public interface IRefundListView extends IBaseView {

    void loadComplete(List<OrderShop> list, int pageNum, String imgDomain, List<RefundBean> refundBeans);

    void loadOrderFail(int pageIndex);

    void receiveGoodsSuccess(DingdanOpeBean dingdanOpeBean);

    void cancelSuccess(DingdanOpeBean dingdanOpeBean);
}
