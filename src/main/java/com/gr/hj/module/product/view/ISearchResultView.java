/*
 * View contract for product search results: an empty-result notice, product pages with a refresh
 * flag, refresh end, image domain and clearing.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.product_entity.ProductBean;

import java.util.List;

/**
 * 搜索结果界面
 *
 */
public interface ISearchResultView extends IBaseView {

    void onEmptyData();

    void bindSearchData(List<ProductBean> searchResult, boolean IS_REFRESH);

    void finishRefresh();

    void setImageDomail(String domail);

    void onCleanView();

}
