/*
 * View contract with a single no-argument modifyNameSuccess callback.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IModifyNameView extends IBaseView {
    void modifyNameSuccess();
}
