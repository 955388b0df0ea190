/*
 * Holds one OrderMessageBean under a package-private data field on top of BaseEntity.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderMessageDataBean extends BaseEntity {

    OrderMessageBean data;

    public OrderMessageBean getData() {
        return data;
    }

    public void setData(OrderMessageBean data) {
        this.data = data;
    }
}
