/*
 * Adds a single no-argument changeSuccess callback to IBaseView.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IChangeLoginPasswordView extends IBaseView {
    void changeSuccess();
}
