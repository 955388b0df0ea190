/*
 * View callbacks for withdrawing cash: bank list data to bind and a success signal.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.BankListData;

public interface ITakeCashView extends IBaseView {

    void bindBankData(BankListData bankListData);

    void takeSuccess();
}
