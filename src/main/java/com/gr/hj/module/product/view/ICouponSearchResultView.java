/*
 * View contract for a product search result screen: an empty-result notice, pages of products, an
 * image domain string, refresh end and clearing.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.product_entity.ProductBean;

import java.util.List;

/**
 * 搜索结果界面
 *
 */
public interface ICouponSearchResultView extends IBaseView {

    void onEmptyData();

    void bindSearchData(List<ProductBean> searchProResult, boolean IS_REFRESH);

    void finishRefresh();

    void setImageDomail(String domail);
    void onCleanView();

}
