package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.CashDetailData;

import java.util.List;

/**
 * Cash detail list: items with a page index, or onEmptyData for the empty state.
 */
public interface ICashDetailView extends IBaseView {

    void onBindDetailData(List<CashDetailData.CaseDetailItem> list, int page);

    void onEmptyData();
}
