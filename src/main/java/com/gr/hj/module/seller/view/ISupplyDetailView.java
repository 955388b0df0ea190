/*
 * View callback that receives one SupplyDetailData to show a supply's details.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.SupplyDetailData;

public interface ISupplyDetailView extends IBaseView {

    void setSupply(SupplyDetailData supplyDetailData);
}
