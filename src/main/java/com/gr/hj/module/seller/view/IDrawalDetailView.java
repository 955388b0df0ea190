package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.WithDrawalData;

import java.util.List;

/**
 * Withdrawal detail list: items with a page index, or onEmptyData for the empty state.
 */
public interface IDrawalDetailView extends IBaseView {

    void onBindDetailData(List<WithDrawalData.WithDrawalBean> list, int page);

    void onEmptyData();
}
