/*
 * IBaseView contract that delivers a SearchGood list together with an int currentPage.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.SearchGoodsData;

import java.util.List;

public interface ISearchGoodsView extends IBaseView {
    void setDataForView(List<SearchGoodsData.SearchGood> data, int currentPage);
}
