/*
 * Callbacks for a paged order list: a loaded page with its page index, a failed load with its page
 * index, and sign-for or cancel success.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.MyOrderData;

import java.util.List;

/**
 * 订单列表接口
 */
public interface IOrderListView extends IBaseView {

    /**
     * 获取完成列表
     * @param data
     */
    void loadComplete(List<MyOrderData.OrderItems> data, int page );

    void loadOrderFail(int pageIndex);

    void signForSuccess();
    void cancelSuccess();

}
