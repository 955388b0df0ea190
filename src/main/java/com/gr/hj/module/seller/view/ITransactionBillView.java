/*
 * Marker view for the bill screen, adding nothing to IBaseView.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface ITransactionBillView extends IBaseView {
}
