/*
 * View contract for purchase search results: besides the empty, paging, refresh-end, image-domain
 * and clear callbacks, it also receives place info and a list of category children.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchPurchaseData;

import java.util.List;

/**
 * 搜索采购结果界面
 *
 */
public interface ISearchPurchaseResultView extends IBaseView {

    void onEmptyData();

    void bindSearchData(List<SearchPurchaseData.Purchase> searchPurchaseResult, boolean IS_REFRESH);

    void finishRefresh();

    void setImageDomail(String domail);

    void onCleanView();

    void setPData(PlaceInfoBean pData);
    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> data);
}
