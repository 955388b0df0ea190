/*
 * Sets or changes the payment password with form posts. setPwd sends only the password. resetPwd
 * also sends a session token. Both show a fixed success toast and call updateSuccess on success,
 * and show the server message on error. The presenter holds no state of its own.
 */
package com.gr.hj.module.seller.presenter;

import android.app.Activity;
import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.IPwdSUView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

public class PwdSUPresenter extends BasePresenter<IPwdSUView> {

    public PwdSUPresenter(Context context, IPwdSUView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    public void setPwd(String pwd) {
        mViewCallback.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        // The string is sent exactly as passed under the md5PayPwd key. No hashing is done in this
        // class.
        param.put("md5PayPwd", pwd);
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceUser/p/user/addPayPwd", param,
                new GenericsCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity response, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, "交易密码设置成功");
                        mViewCallback.updateSuccess();
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorEntity.getMsg());
                    }
                });
    }

    public void resetPwd(String pwd, String token) {
        mViewCallback.showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("md5PayPwd", pwd);
        // The session token is sent alongside the password in the same form.
        param.put("sessionToken", token);
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceUser/p/user/changePayPwd", param,
                new GenericsCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity response, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, "交易密码设置成功");
                        mViewCallback.updateSuccess();
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorEntity.getMsg());
                        // When the server message contains "相同", the screen is closed. The cast
                        // requires context to be an Activity; any other Context throws
                        // ClassCastException here.
                        if (errorEntity.getMsg().contains("相同")){
                            ((Activity)context).finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
