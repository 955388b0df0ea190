/*
 * Drives a registration screen: each public method shows a loading dialog on the view, starts one
 * asynchronous request through OkRestUtils, and in the callback hides the dialog before reporting
 * the outcome to the view. Sending a verification code posts form fields, registering posts JSON,
 * and fetching the agreement is a GET whose query values are fixed in the URL. The methods keep no
 * state of their own between calls, so they can be called in any order.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IRegisterView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.user.RegisterAgreementData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    //图形验证码
    private ImgCodeBean.ImgCode imgCode;

    public RegisterPresenter(Context context, IRegisterView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    /**
     *  发送验证码
     *
     * @param mobile
     * @param usage
     */
    public void sendMsgCode(String mobile, String usage) {
        // The dialog is shown before the request and hidden first thing in both callbacks, so
        // either outcome dismisses it.
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", mobile);
        params.put("usage", usage);
        // Sent as form fields, unlike register, which posts JSON; mobile and usage are passed
        // through as given.
        OkRestUtils.postFormData(context, "https://api.example/v1/sms/send", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMessage());
                // The view learns the result through exactly one of sendCodeSuccess or
                // sendCodeFail, after a toast with the server's message.
                mViewCallback.sendCodeSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
                mViewCallback.sendCodeFail();
            }
        });
    }


    /**
     * 注册
     *
     * @param userName
     * @param password
     */
    public void register(String userName, String password, String code) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        // The one password argument fills both password_hash and affirm_password, so any
        // confirmation comparison has to be done by the caller before this call.
        params.put("password_hash", password);
        params.put("affirm_password", password);
        params.put("code", code);
        OkRestUtils.postJson(context, "https://api.example/v1/consumer/register", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMessage());
                // The success toast shows the server's message before the view is told
                // registration succeeded.
                mViewCallback.registerSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                // Unlike sendMsgCode, a failure reaches the user only through the toast; no
                // failure method is called on the view.
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }
        });
    }

    /**
     * 得到注册协议
     */
    public void getRegisterAgreement() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/help/findAllInfo?marks=zcxy&flag=1", new GenericsCallback<RegisterAgreementData>() {
            @Override
            public void onSuccess(RegisterAgreementData response, int id) {
                mViewCallback.hideLoadingDialog();
                // A null body is ignored after the dialog is hidden, leaving the view unchanged.
                if (response != null)
                    mViewCallback.setRegisterAgreement(response);
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }
        });
    }
}
