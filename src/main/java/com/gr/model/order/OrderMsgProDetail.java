/*
 * Holds a single OrderCartDtos goods line, not a list, under data on top of BaseEntity.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderMsgProDetail extends BaseEntity {

    OrderMessageBean.OrderCartDtos data;

    public OrderMessageBean.OrderCartDtos getData() {
        return data;
    }

    public void setData(OrderMessageBean.OrderCartDtos data) {
        this.data = data;
    }
}
