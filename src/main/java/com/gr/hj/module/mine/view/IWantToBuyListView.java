/*
 * Callbacks driven by WantToBuyListViewPresenter: list result, failure with the attempted page
 * index, and delete and close success.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.SupplyData;

public interface IWantToBuyListView extends IBaseView {
    void loadComplete(SupplyData data);
    void loadDataFail(int pageIndex);
    void deleteSuccess();
    void closeSuccess();
}
