/*
 * Fetches the detail of one complaint or one repair record by id for a task detail screen. The two
 * methods follow the same flow against different endpoints. Each shows a blocking loading dialog
 * and sends the id as a GET parameter. It then hides the dialog and either passes the record's
 * data to setDataForView or shows the server message. Neither method keeps state, so repeated
 * calls are independent of each other.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ITaskDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.housekeeper.TaskDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TaskDetailPresenter extends BasePresenter<ITaskDetailView> {
    public TaskDetailPresenter(Context context, ITaskDetailView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取投诉
     *
     * @param id
     */
    public void getComplaint(String id) {
        // Uses the dialog rather than the page loading view, and both callbacks hide it, so each
        // call pairs one show with one hide.
        mViewCallback.showLoadingDialog();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        OkRestUtils.getJson(context, "https://api.example/v1/complaint/view", paramsMap, new GenericsCallback<TaskDetailData>() {
            @Override
            public void onSuccess(TaskDetailData response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setDataForView(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * 获取报修
     *
     * @param id
     */
    public void getRepair(String id) {
        mViewCallback.showLoadingDialog();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // Uses the same TaskDetailData response type as getComplaint, so the view renders
        // complaints and repairs through one setDataForView.
        OkRestUtils.getJson(context, "https://api.example/v1/repair/view", paramsMap, new GenericsCallback<TaskDetailData>() {
            @Override
            public void onSuccess(TaskDetailData response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setDataForView(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }
}
