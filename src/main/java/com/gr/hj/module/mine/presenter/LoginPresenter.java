/*
 * Drives the three sign-in routes (password, SMS code and WeChat) and the sending of SMS codes,
 * each by posting a JSON map through OkRestUtils and reporting back to the ILoginView held in
 * mViewCallback. Every request opens the loading dialog before sending, and both callbacks close
 * it first, so the dialog is closed whichever way the call ends. Successful logins store the
 * returned UserEntity through the UserOperation singleton before calling loginSuccess. onCreate
 * and onDestroy do nothing, and no state is kept between calls.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.view.ILoginView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.home.WxLoginData;
import com.gr.model.user.HJUserData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 描述：登陆逻辑处理
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(Context context, ILoginView listener) {
        super(context, listener);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Password login sends mobile under "username" and pwd under "password". On failure the server
     * message is toasted and the view gets no further callback, so the view only ever hears about
     * success.
     */
    public void login(String mobile, String pwd) {
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("username", mobile);
        map.put("password", pwd);
        OkRestUtils.postJson(context, "https://api.shopapp.example/v1/login", map, new GenericsCallback<HJUserData>() {
            @Override
            public void onSuccess(HJUserData res, int id) {
                mViewCallback.hideLoadingDialog();
                // Success is taken to mean the response holds data with a user inside; that same
                // UserEntity object is both stored and handed to the view.
                UserEntity bean = res.getData().getUser();
                // The user is stored before loginSuccess runs, so code reached from loginSuccess
                // already reads the new user through UserOperation.
                UserOperation.getInstance().setUserInfo(bean);
                mViewCallback.loginSuccess(bean);
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }
        });
    }

    //验证码登陆
    public void codeLogin(String mobile, String code) {
        // Code login follows the same steps as login, but sends the SMS code under "code" instead
        // of a password; the success and error handling are identical.
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("username", mobile);
        map.put("code", code);
        OkRestUtils.postJson(context, "https://api.shopapp.example/v1/code-login", map, new GenericsCallback<HJUserData>() {
            @Override
            public void onSuccess(HJUserData res, int id) {
                mViewCallback.hideLoadingDialog();
                UserEntity bean = res.getData().getUser();
                UserOperation.getInstance().setUserInfo(bean);
                mViewCallback.loginSuccess(bean);
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }
        });
    }

    //发送验证码
    public void sendMsgCode(String telephone) {
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("telephone", telephone);
        // The "usage" value is always "login" for codes requested from this presenter.
        map.put("usage", "login");
        OkRestUtils.postJson(context, "https://api.shopapp.example/v1/sms/send", map, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                // Unlike the login paths, both outcomes reach the view: the server message is
                // toasted and then sendCodeSuccess runs on success, while sendCodeFialure runs
                // after the error toast.
                ToastUtils.show(context, res.getMessage());
                mViewCallback.sendCodeSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
                mViewCallback.sendCodeFialure();
            }
        });
    }

    //微信登陆后回调接口
    public void weiXinLoginCallBack(String code, String state) {
        // Exchanges the WeChat callback's code and state, sent together with the fixed source
        // "Android", for a login result.
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("state", state);
        map.put("source", "Android");
        OkRestUtils.postJson(context, "https://api.shopapp.example/v1/consumer/wx-login", map, new GenericsCallback<WxLoginData>() {
            @Override
            public void onSuccess(WxLoginData res, int id) {
                mViewCallback.hideLoadingDialog();
                // An is_binding value of 0 passes unionid, access_token and openid to
                // bindingActivity and stores no user. Any other value, for example 1, stores the
                // returned user and calls loginSuccess, as the other logins do.
                if (res.getData().getIs_binding() == 0) {
                    mViewCallback.bindingActivity(res.getData().getUnionid(),res.getData().getAccess_token(),res.getData().getOpenid());
                } else {
                    UserEntity bean = res.getData().getUser();
                    UserOperation.getInstance().setUserInfo(bean);
                    mViewCallback.loginSuccess(bean);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }
        });
    }
}
