/*
 * Sends two actions on one bound house to the server and reports the outcome to the detail view.
 * Both methods follow the same path. They show the loading dialog and post an empty form with the
 * house id in the query string. When the asynchronous callback arrives, they hide the dialog and
 * then either toast a success text and notify the view, or toast the server's error message. No
 * state is kept between calls, so the two requests are independent.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.common_entity.MyHouseListBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseDetailPresenter extends BasePresenter<IHouseDetailView> {

    public HouseDetailPresenter(Context context, IHouseDetailView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * houseInfo must be non-null, because its id is read before any request is sent. The view's
     * deleteSuccess runs only on the success path. On error the screen is left as it was, apart
     * from the hidden dialog and the toast.
     */
    public void deleteAddress(MyHouseListBean.HouseInfo houseInfo) {
        mViewCallback.showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.postFormData(context, "https://api.example/v1/consumer-room/delete?id=" + houseInfo.getId(), params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.showInMiddle(context, "解绑成功");
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }
        });
    }

    /**
     * Follows the same flow as deleteAddress against the set-default endpoint. On success the
     * view's setDefHouseSuccess is called instead, after the dialog is hidden and the centered
     * toast is shown.
     */
    public void setDefHouse(MyHouseListBean.HouseInfo houseInfo) {
        mViewCallback.showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.postFormData(context, "https://api.example/v1/consumer-room/set-default-house?id=" + houseInfo.getId(), params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.showInMiddle(context, "设置成功");
                mViewCallback.setDefHouseSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
            }
        });
    }
}
