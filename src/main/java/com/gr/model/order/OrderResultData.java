/*
 * Read-only wrapper exposing a single order_id String through its nested OrderInfo, null until
 * filled.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderResultData extends BaseEntity {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }

    public static class OrderInfo {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
