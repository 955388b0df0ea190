/*
 * Write-only line item: id, SKU id and quantity can be set but have no getters, so only something
 * that reads fields directly can get them back.
 */
package com.gr.model.shopcar;

public class ShoppingGood {
    private int id;
    private int goods_sku_id;
    private int quantity;

    public void setId(int id) {
        this.id = id;
    }

    public void setGoods_sku_id(int goods_sku_id) {
        this.goods_sku_id = goods_sku_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
