/*
 * Pairs a single ProductNewsData.ProductNewBean with a list of ProductNewsItem under data; the two
 * fields are independent, and each is null until set.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class NewsBannerData extends BaseEntity {
    /**
     * Has no access modifier, so other classes in this package can assign it directly.
     */
    ProductNewsData.ProductNewBean productNewBean;
    private List<ProductNewsData.ProductNewsItem> data;


    public ProductNewsData.ProductNewBean getProductNewBean() {
        return productNewBean;
    }

    public void setProductNewBean(ProductNewsData.ProductNewBean productNewBean) {
        this.productNewBean = productNewBean;
    }

    public List<ProductNewsData.ProductNewsItem> getData() {
        return data;
    }

    public void setData(List<ProductNewsData.ProductNewsItem> data) {
        this.data = data;
    }
}
