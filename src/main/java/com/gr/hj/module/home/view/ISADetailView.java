/*
 * IBaseView contract with receivers for one SupplyApplyItem, a SupplyApplyItem list with an
 * isLoadMore flag, and an image domain string, plus the argument-less finishRefresh and
 * onCleanView.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.SupplyApplyData;

import java.util.List;

public interface ISADetailView extends IBaseView {
    void setDataForDetail(SupplyApplyData.SupplyApplyItem applyItem);

    void bindListData(List<SupplyApplyData.SupplyApplyItem> applyItems, boolean isLoadMore);

    void setImageDomail(String domail);

    void finishRefresh();

    void onCleanView();
}
