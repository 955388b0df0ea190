/*
 * Holds one OrderListBean under a package-private data field on top of BaseEntity.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderData extends BaseEntity {
    OrderListBean data;

    public OrderListBean getData() {
        return data;
    }

    public void setData(OrderListBean data) {
        this.data = data;
    }
}
