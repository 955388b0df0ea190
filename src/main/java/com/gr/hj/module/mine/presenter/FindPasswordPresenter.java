/*
 * Handles the forgot-password flow in two requests. sendMsgCode asks the SMS endpoint for a code
 * with usage "forget", and findPassword posts the username, that code and the new password_hash to
 * the forget endpoint. Each method shows the loading dialog, hides it in both callbacks and toasts
 * the server message. Only sendMsgCode notifies the view on failure, through sendCodeFialure.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IFindPasswordView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class FindPasswordPresenter extends BasePresenter<IFindPasswordView> {

    public FindPasswordPresenter(Context context, IFindPasswordView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取验证码
     * @param telephone  手机号
     */
    public void sendMsgCode(String telephone) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        // usage "forget" marks the SMS purpose; the telephone is sent as given, with no format
        // check here.
        params.put("usage", "forget");

        OkRestUtils.postJson(context, "https://api.example/v1/sms/send", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMessage());
                // sendCodeSuccess runs for every reply that reaches onSuccess; the HJBaseEntity
                // code is not inspected.
                mViewCallback.sendCodeSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
                mViewCallback.sendCodeFialure();
            }
        });
    }

    /**
     * 忘记密码
     * @param userName  手机号
     * @param passwordHash   密码
     * @param code     验证码
     */
    public void findPassword(String userName, String passwordHash,String code) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("code", code);
        // password_hash is posted exactly as passed in. No hashing is done in this method, so the
        // caller supplies the final value.
        params.put("password_hash", passwordHash);


        OkRestUtils.postJson(context, "https://api.example/v1/consumer/forget", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMessage());
                // success is signalled for any reply reaching onSuccess, with no code check.
                mViewCallback.success();
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
            }
        });
    }

}
