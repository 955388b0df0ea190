/*
 * IBaseView contract that delivers a SearchGood list with an int currentPage; ISearchGoodsView
 * declares the identical method.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.SearchGoodsData;

import java.util.List;

public interface ITypeGoodsView extends IBaseView {
    void setDataForView(List<SearchGoodsData.SearchGood> data, int currentPage);
}
