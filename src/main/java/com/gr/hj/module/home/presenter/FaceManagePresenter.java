/*
 * Lists and deletes stored face records for an IFaceManageView. getFaceList fetches the whole list
 * in one unpaged request behind the page loader and passes its data to setDataForView; on failure
 * it toasts the server message and calls onNetworkError. deleteFace posts the id as a query
 * parameter behind a loading dialog. On success it shows a fixed centred message and calls
 * deleteSuccess, leaving any list refresh to the view.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IFaceManageView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.home.FaceListData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class FaceManagePresenter extends BasePresenter<IFaceManageView> {

    public FaceManagePresenter(Context context, IFaceManageView view) {
        super(context, view);

    }

    @Override
    public void onCreate() {
    }


    @Override
    public void onDestroy() {

    }

    /**
     * 获取人脸列表
     */
    public void getFaceList() {
        mViewCallback.showPageLoadingView();
        HashMap params = new HashMap();
        OkRestUtils.getJson(context, "https://api.example/v1/face/index", params, new GenericsCallback<FaceListData>() {
            @Override
            public void onSuccess(FaceListData response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(response.getData());

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }

    /**
     * 删除人脸信息
     * @param id
     */
    public void deleteFace(String id){
        mViewCallback.showLoadingDialog();
        HashMap params = new HashMap();
        // The body map is empty; the record id travels only in the address.
        OkRestUtils.postJson(context, "https://api.example/v1/face/delete?id="+id, params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                // This fixed text replaces the server message, and deleteSuccess fires for any
                // successful response regardless of its contents.
                ToastUtils.showInMiddle(context, "删除成功");
                mViewCallback.deleteSuccess();

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

}
