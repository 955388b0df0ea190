package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.SupplyData;

/**
 * Supply list: load result or failure by pageIndex, and the close and delete results.
 */
public interface ISupplyListView extends IBaseView {

    void loadComplete(SupplyData data);

    void loadDataFail(int pageIndex);

    void closeSuccess();

    void deleteSuccess();
}
