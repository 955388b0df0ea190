/*
 * View callbacks for code-send success, code-send failure and overall success.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IFindPasswordView extends IBaseView {
    void sendCodeSuccess();
    void sendCodeFialure();
    void success();
}
