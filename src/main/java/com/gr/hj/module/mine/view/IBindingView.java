/*
 * View callbacks for code-send success, code-send failure and binding success.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IBindingView extends IBaseView {
    void sendCodeSuccess();
    void sendCodeFail();
    void bindingSuccess();
}
