/*
 * IBaseView contract through which an implementer receives category children, a Supply list with
 * an isLoadMore flag, an image domain string and a PlaceInfoBean, plus three argument-less calls:
 * finishRefresh, onCleanView and onEmptyData.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchSupplyData;

import java.util.List;

public interface ISupplyApplyView extends IBaseView {
    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> catChildren);

    /**
     * The boolean separates the two list cases, so implementers must handle both an isLoadMore of
     * true and one of false.
     */
    void bindApplyData(List<SearchSupplyData.Supply> applyItems, boolean isLoadMore);

    void setImageDomail(String domail);
    void setPData(PlaceInfoBean pData);

    void finishRefresh();

    void onCleanView();
    void onEmptyData();
}
