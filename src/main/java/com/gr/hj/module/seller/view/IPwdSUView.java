/*
 * View callback with a single signal that an update succeeded.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IPwdSUView extends IBaseView {

    void updateSuccess();
}
