/*
 * Handles phone binding for a wx-based registration. sendMsgCode asks the server to text a
 * verification code with usage "wxregister", and binding posts the phone number, that code and the
 * wx identifiers to the registration endpoint. On a successful binding the returned user is stored
 * through the UserOperation singleton before the view is told. Both calls show the loading dialog
 * first and hide it on every outcome.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.view.IBindingView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.user.HJUserData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class BindingPresenter extends BasePresenter<IBindingView> {

    public BindingPresenter(Context mContext, IBindingView mViewCallback) {
        super(mContext, mViewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取验证码接口
     *
     * @param telephone 接收短信的手机号
     */
    public void sendMsgCode(String telephone) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        // The usage value tells the server which flow the code is for; it is "wxregister" so the
        // code matches the binding request.
        params.put("usage", "wxregister");
        OkRestUtils.postJson(context, "https://api.example/v1/sms/send", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMessage());
                // sendCodeSuccess and sendCodeFail give the view one definite result per request,
                // after the toast.
                mViewCallback.sendCodeSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error_msg.getMsg());
                mViewCallback.sendCodeFail();
            }
        });
    }

    /**
     * 绑定手机号接口
     *
     * @param telephone    接收短信的手机号
     * @param VerifyCode   验证码
     * @param unionid      当前微信唯一ID
     * @param openid       当前微信ID
     * @param access_token 获取用户信息所需的token
     */

    public void binding(String telephone, String VerifyCode, String unionid, String openid, String access_token) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("code", VerifyCode);
        params.put("unionid", unionid);
        params.put("openid", openid);
        params.put("access_token", access_token);

        // The wx-register response is parsed as HJUserData, whose user entity is what gets stored
        // locally.
        OkRestUtils.postJson(context, "https://api.example/v1/wx-register", params, new GenericsCallback<HJUserData>() {
            @Override
            public void onSuccess(HJUserData hjUserData, int id) {
                mViewCallback.hideLoadingDialog();
                if (hjUserData != null) {
                    // The server's message is shown whenever a response arrives, even when no
                    // binding follows.
                    ToastUtils.show(context, hjUserData.getMessage());
                }
                // Success requires a non-null code; the user is saved first so that bindingSuccess
                // can rely on it.
                if (hjUserData != null && hjUserData.getCode() != null) {
                    UserEntity entity = hjUserData.getData().getUser();
                    UserOperation.getInstance().setUserInfo(entity);
                    mViewCallback.bindingSuccess();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error_msg.getMsg());
            }
        });
    }
}
