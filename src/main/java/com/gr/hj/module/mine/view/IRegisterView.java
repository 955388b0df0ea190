/*
 * Register view callbacks: code-send outcomes, registration success, an image code to bind, and
 * RegisterAgreementData to set.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.user.RegisterAgreementData;

public interface IRegisterView extends IBaseView {
    void sendCodeSuccess();
    void sendCodeFail();
    void registerSuccess();
    void bindImgCodeData(ImgCodeBean.ImgCode imgCode);
    void setRegisterAgreement(RegisterAgreementData data);
}
