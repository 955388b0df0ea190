/*
 * Submits a login password change. changeLoginPassword shows the loading dialog, passes the old
 * and new passwords through SecretUtils.md5, and posts them as form fields to the changePass
 * endpoint. Both callbacks hide the dialog and toast the server message. The view is told of
 * success only when the response code is the string "0".
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IChangeLoginPasswordView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.hj.utils.SecretUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ChangeLoginPasswordPresenter extends BasePresenter<IChangeLoginPasswordView> {

    public ChangeLoginPasswordPresenter(Context context, IChangeLoginPasswordView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 修改登陆密码
     *
     * @param oldPassword 原密码
     * @param newPassword 新密码
     */
    public void changeLoginPassword(String oldPassword, String newPassword) {
        // The dialog is shown before the request so that every callback path below can hide it.
        // Both onSuccess and onError call hideLoadingDialog.
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", SecretUtils.md5(oldPassword));
        params.put("password", SecretUtils.md5(newPassword));
        // The fixed source value "Android" is sent along with the two hashed passwords.
        params.put("source", "Android");
        OkRestUtils.postFormData(context, "https://api.example/v1/serviceUser/p/user/changePass", params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
                // A reply with any other code still reaches onSuccess and is toasted, but
                // changeSuccess is skipped. For example, code "1" only shows the message.
                if ("0".equals(result.getCode())) {
                    mViewCallback.changeSuccess();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });

    }
}
