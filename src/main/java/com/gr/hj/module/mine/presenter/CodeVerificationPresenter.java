/*
 * Sends an update-password request with three fields: old, new and confirmation. They go to the
 * server as plain form values with no hashing, and the result is reported through ICodeView. Both
 * callbacks hide the loading dialog and toast the server message, and only onSuccess calls
 * sendCodeSuccess.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.ICodeView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CodeVerificationPresenter extends BasePresenter<ICodeView> {

    public CodeVerificationPresenter(Context context, ICodeView viewCallback) {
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
     */
    public void sendUp(String oldPassword,String newPassword,String confirmPassword) {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("old_password", oldPassword);
        params.put("new_password", newPassword);
        // No comparison between confirmPassword and newPassword is made here; the server receives
        // all three values as given.
        params.put("confirm_password", confirmPassword);

        OkRestUtils.postFormData(context, "https://api.example/v1/consumer/update-password", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMessage());
                // sendCodeSuccess is called for every reply that reaches onSuccess. The
                // HJBaseEntity code is not checked, unlike the "0" test in
                // ChangeLoginPasswordPresenter.
                mViewCallback.sendCodeSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
            }
        });
    }

}
