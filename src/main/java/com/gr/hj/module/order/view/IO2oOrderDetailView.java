/*
 * View callbacks for an order detail screen that receive detail data, cancel-reason data, a
 * cancel-success signal and an after-service tip text.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.order.OrderShopData;

/**
 * 订单详情接口
 */

public interface IO2oOrderDetailView extends IBaseView {
    void bindDetailData(OrderShopData o);
    void cancelSuccess();
    void bindCancleData(OrderCancleData cancle);
    void afterServiceTip(String tips);
}
