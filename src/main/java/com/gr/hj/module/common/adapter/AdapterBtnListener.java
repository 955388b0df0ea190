/*
 * Callback through which an adapter passes a SKU id and goods id for add-to-cart.
 */
package com.gr.hj.module.common.adapter;

public interface AdapterBtnListener {
    void addToCart(String skuId, String goodsId);
}
