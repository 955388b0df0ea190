/*
 * View callback that receives one BillDetailData for display.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.BillDetailData;

public interface IBillDetailView extends IBaseView {

    void setBill(BillDetailData billDetailData);
}
