/*
 * Holds one OrderShop as the payload of a BaseEntity; getData() returns null until setData is
 * called.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderShopData extends BaseEntity {
    OrderShop data;

    public OrderShop getData() {
        return data;
    }

    public void setData(OrderShop data) {
        this.data = data;
    }
}
