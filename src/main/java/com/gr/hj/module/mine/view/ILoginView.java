/*
 * Login view callbacks: code-send outcomes, a UserEntity on success, three strings passed to
 * bindingActivity, and two RegisterAgreementData results.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.user.RegisterAgreementData;
import com.gr.model.user.UserEntity;

public interface ILoginView extends IBaseView {
    void sendCodeSuccess();
    void sendCodeFialure();
    void loginSuccess(UserEntity user);
    void bindingActivity(String unionid,String access_token,String openid);
    void setRegisterAgreement(RegisterAgreementData data);
    void setYsZH(RegisterAgreementData data);
}
