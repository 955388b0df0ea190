/*
 * IBaseView contract that overloads setDataForView: one form takes a SearchGood list with a
 * current page, the other a single StoreInfoData.SearchGoods.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.SearchGoodsData;
import com.gr.model.home.StoreInfoData;

import java.util.List;

public interface IStoreView extends IBaseView {
    void setDataForView(List<SearchGoodsData.SearchGood> data, int currentPage);
    /**
     * The compiler picks this overload by argument type, so a call with a single SearchGoods lands
     * here.
     */
    void setDataForView(StoreInfoData.SearchGoods good);
}
