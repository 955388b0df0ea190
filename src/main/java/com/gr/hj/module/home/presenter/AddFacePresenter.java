/*
 * Creates and edits a stored face record for an IAddFaceView. A picture is first uploaded as a
 * single file tagged with the open_door type, and the resulting EnclosureBean reaches the view
 * through onUploadSuccess. The view then supplies a url and name to saveFace for a new record, or
 * to updateFace for an existing id. Both save paths toast the server message and, on success, ask
 * the view to refresh through updateInfo.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IAddFaceView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.common_entity.EnclosureBean;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class AddFacePresenter extends BasePresenter<IAddFaceView> {

    public AddFacePresenter(Context context, IAddFaceView view) {
        super(context, view);

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    public void uploadPic(File f) {
        // The dialog opened here is closed in both upload callbacks, whatever the outcome.
        mViewCallback.showLoadingDialog();
        Map<String, String> data = new HashMap<>();
        data.put("type", "open_door");
        OkRestUtils.postSingleFile(context, data, "https://api.example/v1/image/upload", f, new GenericsCallback<EnclosureBean>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hideLoadingDialog();
            }

            @Override
            public void onSuccess(EnclosureBean response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                // A null result only hides the dialog; the view gets no upload callback and no
                // message.
                if (response != null) {
                    mViewCallback.onUploadSuccess(response);
                }
            }
        });


    }

    /**
     * Form-posts url and name to the create endpoint. The error path shows the server message and
     * does not call updateInfo.
     */
    public void saveFace(String url, String name) {
        Map<String, String> data = new HashMap<>();
        data.put("url", url);
        data.put("name", name);
        OkRestUtils.postFormData(context, "https://api.example/v1/face/create", data, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(HJBaseEntity response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMessage());
                mViewCallback.updateInfo();
            }
        });
    }

    public void updateFace(String id, String url, String name) {
        Map<String, String> data = new HashMap<>();
        data.put("url", url);
        data.put("name", name);
        // Same as saveFace, except the record id is appended to the address as a query parameter;
        // url and name still travel as form fields.
        OkRestUtils.postFormData(context, "https://api.example/v1/face/update?id=" + id, data, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(HJBaseEntity response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMessage());
                mViewCallback.updateInfo();
            }
        });
    }
}
