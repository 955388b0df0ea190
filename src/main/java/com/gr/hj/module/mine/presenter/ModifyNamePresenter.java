/*
 * Sends a nickname change for IModifyNameView as a form post of type "nickname" to the shared
 * attribute update endpoint. On success it toasts the server message and then calls
 * modifyNameSuccess; on error it only toasts. The method opens no loading dialog, but both
 * callbacks hide one, so a caller that shows the dialog beforehand has it closed either way.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IModifyNameView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 描述：修改昵称逻辑
 */
public class ModifyNamePresenter extends BasePresenter<IModifyNameView> {
    public ModifyNamePresenter(Context context, IModifyNameView listener) {
        super(context, listener);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    //设置昵称接口
    public void setNickname(String nickname) {

        Map<String, String> map = new HashMap<>();
        map.put("type", "nickname");
        map.put("value", nickname);
        // The nickname is passed as given under "value"; no trimming or empty check happens here.
        OkRestUtils.postFormData(context, "https://api.shopapp.example/v1/consumer/update-attr", map, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }

            @Override
            public void onSuccess(HJBaseEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMessage());
                mViewCallback.modifyNameSuccess();
            }
        });
    }
}
