/*
 * Plain bean holding a list of OrderShop entries, null until filled.
 */
package com.gr.model.order;

import java.util.List;

public class OrderListBean {
    private List<OrderShop> list;

    public List<OrderShop> getList() {
        return list;
    }
}
