/*
 * Marker interface that adds no methods of its own to IBaseView.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IWantToBuyView extends IBaseView {
}
