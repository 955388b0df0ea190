/*
 * View contract adding one no-argument findSuccess callback to IBaseView.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IForgetView extends IBaseView {
    void findSuccess();
}
