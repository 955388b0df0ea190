/*
 * View callbacks: change success, plus code-send success and failure notices.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IChangePhoneView extends IBaseView {
    void changeSuccess();
    void sendCodeSuccess();
    void sendCodeFialure();
}
