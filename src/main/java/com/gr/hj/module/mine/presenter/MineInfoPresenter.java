/*
 * Loads and edits the current user's profile for IMineView. getMineInfo fetches the profile
 * without opening a loading dialog. uploadPic and setLogo run as a chain: the upload opens the
 * dialog, then setLogo is called with the file value from the upload response, closes the dialog
 * and asks the view to refresh through updateInfo. setSex posts a single attribute change to the
 * same update endpoint, and the "type" key tells the attributes apart.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IMineView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.common_entity.EnclosureBean;
import com.gr.model.common_entity.MineInfoBean;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 描述：我的信息列表逻辑
 */
public class MineInfoPresenter extends BasePresenter<IMineView> {
    public MineInfoPresenter(Context context, IMineView listener) {
        super(context, listener);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    //获取当前登陆用户信息
    public void getMineInfo() {
        // No parameter map is passed, and the response data goes straight to bingMineInfo. On
        // error, the loading dialog is hidden and the server message is toasted.
        OkRestUtils.getJson(context, "https://api.shopapp.example/v1/consumer/view", null, new GenericsCallback<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean res, int id) {
                mViewCallback.bingMineInfo(res.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }
        });
    }

    //上传图片
    public void uploadPic(File file) {
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", "avatar");
        // The "type" field "avatar" travels with the file in one upload request.
        OkRestUtils.postSingleFile(context, map, "https://api.shopapp.example/v1/image/upload", file, new GenericsCallback<EnclosureBean>() {
            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                ToastUtils.show(context, res.getMsg());
                mViewCallback.hideLoadingDialog();
            }

            @Override
            public void onSuccess(EnclosureBean res, int id) {
                // For a non-null response, the view first gets the response's string form, then
                // setLogo runs with the returned file. The dialog stays open across both steps,
                // because on success only setLogo's callbacks hide it. A null response leaves the
                // dialog as it is.
                if (res != null) {
                    mViewCallback.onUploadSuccess(res.toString());
                    setLogo(res.getData().getFile());
                }
            }
        });
    }

    //设置头像接口
    public void setLogo(String avatar) {
        // Posts form data with type "avatar" and the given value to the attribute update endpoint.
        // This method opens no dialog itself, so it relies on uploadPic having opened one, and on
        // success it tells the view to refresh with updateInfo.
        Map<String, String> map = new HashMap<>();
        map.put("type", "avatar");
        map.put("value", avatar);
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
                mViewCallback.updateInfo();
            }
        });
    }

    //设置性别接口
    public void setSex(String sex) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "sex");
        map.put("value", sex);
        // Unlike setLogo, this method opens the dialog itself, after the map is built. A success
        // only toasts the server message, and no refresh callback follows.
        mViewCallback.showLoadingDialog();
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
            }
        });
    }
}
