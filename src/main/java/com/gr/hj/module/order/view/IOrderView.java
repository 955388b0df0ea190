/*
 * A single callback that hands cancel-reason data to an order view.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.OrderCancleData;

public interface IOrderView extends IBaseView {

    void bindCancleData(OrderCancleData cancle);
}
