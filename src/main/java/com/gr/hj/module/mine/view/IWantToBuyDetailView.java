/*
 * A single view callback receiving one SupplyDetailData record to bind.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.SupplyDetailData;

public interface IWantToBuyDetailView extends IBaseView {
    void setSupply(SupplyDetailData data);
}
