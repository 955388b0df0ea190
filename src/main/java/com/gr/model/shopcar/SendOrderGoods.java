/*
 * Order submission payload: a store id, address and group ids, a customer remark, and a list of
 * Goods lines, each with an id, a SKU id and a quantity. Both the outer class and Goods implement
 * Serializable, so the whole object, goods list included, can pass through Java serialization.
 */
package com.gr.model.shopcar;

import java.io.Serializable;
import java.util.List;

public class SendOrderGoods implements Serializable {
    /**
     * store_id is an int and reads 0 when unset, while the other id fields are Strings that read
     * null.
     */
    private int store_id;
    private String address_id;
    private String group_goods_id;
    private String group_record_id;
    private String customer_remark;
    /**
     * For serialization to succeed, the runtime List set here must itself be serializable, since
     * the field's declared type is only the List interface.
     */
    private List<Goods> goods;

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setGroup_goods_id(String group_goods_id) {
        this.group_goods_id = group_goods_id;
    }

    public String getGroup_record_id() {
        return group_record_id;
    }

    public void setGroup_record_id(String group_record_id) {
        this.group_record_id = group_record_id;
    }

    public void setCustomer_remark(String customer_remark) {
        this.customer_remark = customer_remark;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * Goods must implement Serializable too, or serializing a SendOrderGoods with a non-empty
     * goods list would fail.
     */
    public static class Goods implements Serializable {
        private int id;
        private int goods_sku_id;
        private int quantity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_sku_id() {
            return goods_sku_id;
        }

        public void setGoods_sku_id(int goods_sku_id) {
            this.goods_sku_id = goods_sku_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
