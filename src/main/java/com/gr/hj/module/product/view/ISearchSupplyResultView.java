/*
 * View contract for supply search results that matches the purchase search view method for method;
 * only its pages hold supply entries instead of purchase entries.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchSupplyData;

import java.util.List;

/**
 * 搜索供应结果界面
 *
 */
public interface ISearchSupplyResultView extends IBaseView {

    void onEmptyData();

    void bindSearchData(List<SearchSupplyData.Supply> searchSupplyResult, boolean IS_REFRESH);

    void finishRefresh();

    void setImageDomail(String domail);

    void onCleanView();

    void setPData(PlaceInfoBean pData);
    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> data);
}
