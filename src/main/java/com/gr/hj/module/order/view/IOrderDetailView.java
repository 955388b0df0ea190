/*
 * Callbacks through which order detail data, a successful sign-for and a successful cancel reach
 * the detail screen.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.OrderDetailData;

/**
 * 订单详情接口
 */
public interface IOrderDetailView extends IBaseView {
    void setData(OrderDetailData.OrderDetail orderDetailData);
    void signForSuccess();
    void cancelSuccess();
}
