/*
 * Marker view for the goods management screen, adding no callbacks to IBaseView.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface ICommodityManagementView extends IBaseView {

}
