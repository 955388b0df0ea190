/*
 * View callbacks for the bank list screen: the BankItem list to show and a deletion result.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.BankListData;

import java.util.List;

public interface IBankListView extends IBaseView {

    void setDataForView(List<BankListData.BankItem> bankItems);

    void deleteSuccess();
}
