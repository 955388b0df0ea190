/*
 * Holds one ProductDetailBean as a BaseEntity payload; data is package-private and null until
 * setData is called.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;

public class ProductDetailDataBean extends BaseEntity {

    ProductDetailBean data;

    public ProductDetailBean getData() {
        return data;
    }

    public void setData(ProductDetailBean data) {
        this.data = data;
    }
}
