/*
 * View callbacks for phone verification: an image code to bind, send-code success or failure, and
 * a next-step result string.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ImgCodeBean;

public interface IVerificationPhoneView extends IBaseView {

    void bindImgCodeData(ImgCodeBean.ImgCode imgCode);

    void sendCodeSuccess();

    void sendCodeFail();

    void nextSuccess(String s);
}
