/*
 * Offers two password requests that follow one pattern: show the loading dialog, build JSON params
 * with the password passed through SecretUtils.md5 and source "Android", post, then hide the
 * dialog and toast the server message in either callback. findPassword resets by mobile number and
 * passes the verification code to postJson as a separate argument, not inside params.
 * changePassword sends the old and new hashed passwords. Both report success through findSuccess.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IForgetView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.hj.utils.SecretUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ForgetPresenter extends BasePresenter<IForgetView> {

    final String GET_CODE = "get_code";
    final String FIND_PASSWORD = "find_password";

    public ForgetPresenter(Context context, IForgetView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 找回密码
     */
    public void findPassword(String telephone,String password,String code) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("password", SecretUtils.md5(password));
        params.put("mobile", telephone);
        params.put("source", "Android");

        // code travels as its own postJson argument rather than as a body field; how it is
        // attached is decided inside OkRestUtils.
        OkRestUtils.postJson(context, "https://api.example/v1/serviceUser/user/changePwd", params, code, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
                // findSuccess is called for every reply reaching onSuccess; the response code is
                // not checked here.
                mViewCallback.findSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String newPassword) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", SecretUtils.md5(oldPassword));
        params.put("password", SecretUtils.md5(newPassword));
        params.put("source", "Android");

        // Same endpoint as ChangeLoginPasswordPresenter, but posted as JSON instead of form data.
        // Success is signalled without checking for code "0", and through findSuccess rather than
        // a separate change callback.
        OkRestUtils.postJson(context, "https://api.example/v1/serviceUser/p/user/changePass", params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
                mViewCallback.findSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
            }
        });
    }

}
