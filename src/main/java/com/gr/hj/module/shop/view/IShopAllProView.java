package com.gr.hj.module.shop.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.product_entity.SearchData;

public interface IShopAllProView extends IBaseView {
    /**
     * Called with one page of results and its page number.
     */
    void onRecommendData(SearchData data, int page);
    void onEmptyData();
}
