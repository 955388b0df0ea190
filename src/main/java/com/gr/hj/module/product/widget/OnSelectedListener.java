package com.gr.hj.module.product.widget;

/**
 * Reports a tap on one attribute of ShoppingSelectView: the index of its spec group, the id of the
 * attribute and its position within the group.
 */
public interface OnSelectedListener {
    void onSelected(int ProSelection, String skuId, int position);
}
