package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.BillData;

/**
 * Bill list: load result or failure by pageIndex, and the confirm result.
 */
public interface ITransactionBillListView extends IBaseView {

    void loadComplete(BillData data);

    void loadDataFail(int pageIndex);

    void confirmSuccess();
}
