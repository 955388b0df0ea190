/*
 * View contract whose one extra callback hands it the full product detail data to show.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.product_entity.ProductDetailData;

public interface IProductDetailView  extends IBaseView {
    void setDataForView(ProductDetailData mProductDetailData);

}
