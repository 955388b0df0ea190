/*
 * Handles two settings actions, each one asynchronous request with the result routed back to the
 * view. versionUpdate posts a fixed app identity and version under a loading dialog and either
 * passes the returned update data to the view or toasts that the app is current. verificationUser
 * fetches a cancellation check with no dialog and passes its data straight to the view; failures
 * in both only toast the error message.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.ISettingView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.VersionBean;
import com.gr.model.user.CancellationData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * @desc 设置界面实现层
 */

public class SettingPresenter extends BasePresenter<ISettingView> {
    public SettingPresenter(Context context, ISettingView iView) {
        super(context, iView);

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 检查版本更新
     */
    public void versionUpdate() {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The app identity and version are constant strings, so every call sends the same values
        // regardless of the installed build.
        params.put("appIdentity", "1");
        params.put("appVersion", "1.0.0");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceAdmin/appVersion/getByTypeVersion", params, new GenericsCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean response, int id) {
                mViewCallback.hideLoadingDialog();
                // A null body or null data is treated as no update available, e.g. a response
                // whose data is null shows the up-to-date toast.
                if (response != null && response.getData() != null) {
                    mViewCallback.onShowUpdateDialog(response.getData());
                } else {
                    ToastUtils.show(context, "已是最新版本");
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }
        });

    }

    /**
     * 用户注销验证
     */
    public void verificationUser() {
        // No loading dialog is shown here, so neither callback hides one; a failure reaches the
        // user only through the toast.
        OkRestUtils.getJson(context, "https://api.example/v1/consumer/check-off", new GenericsCallback<CancellationData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
            }

            @Override
            public void onSuccess(CancellationData response, int id) {
                // getData() is passed on without a null check, so the view decides what a null
                // result means.
                mViewCallback.verificationUser(response.getData());

            }
        });
    }
}
