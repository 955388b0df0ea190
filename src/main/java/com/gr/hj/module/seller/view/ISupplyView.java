/*
 * Marker view for the supply screen, adding no callbacks to IBaseView.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface ISupplyView extends IBaseView {
}
