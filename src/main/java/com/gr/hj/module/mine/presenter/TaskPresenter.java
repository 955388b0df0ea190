/*
 * Loads paged repair-report and complaint lists for a task screen; both share one page counter and
 * deliver results through the same view method, setReportData, together with the current page.
 * Each list has a reset method that sets page 1 and a more method that increments before
 * requesting. Because the counter is shared, a more call after switching lists continues from the
 * other list's page unless the reset method runs first.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.ITaskView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.housekeeper.HousekeeperData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TaskPresenter extends BasePresenter<ITaskView> {


    public TaskPresenter(Context context, ITaskView iView) {
        super(context, iView);

    }

    //当前页
    int mCurrentPage = 1;
    /**
     * Rows requested per page for both lists.
     */
    public static final int PAGE_SIZE = 20;
    private boolean mIsShowLoad = true;


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    //获得报修列表数据
    public void getPageReport() {
        // Starts the repair list over at page 1.
        mCurrentPage = 1;
        getReport();
    }

    public void getPageReportMore() {
        mCurrentPage++;
        getReport();
    }

    public void getReport() {
        Map<String, String> params = new HashMap<>();
        // 0 is sent as 1; onError never lowers the counter below 1, so 0 comes only from a direct
        // assignment.
        params.put("page", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", "" + PAGE_SIZE);
        OkRestUtils.getJson(context, "https://api.example/v1/repair/index", params, new GenericsCallback<HousekeeperData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
                // On page 1 a failure shows the network error; on later pages the counter drops
                // back so the next more call retries, e.g. a failed page 3 leaves the counter at
                // 2.
                if (mCurrentPage <= 1)
                    mViewCallback.onNetworkError();
                else
                    //分页加载失败
                    --mCurrentPage;
            }

            @Override
            public void onSuccess(HousekeeperData response, int id) {
                // A null response or null data produces no view call, so the screen keeps what it
                // already shows.
                if (response != null && response.getData() != null) {
                    mViewCallback.setReportData(response.getData(), mCurrentPage);
                }
            }
        });
    }

    //获得投诉列表数据
    public void getPageComplaint() {
        // Starts the complaint list over at page 1, which also resets the counter shared with the
        // repair list.
        mCurrentPage = 1;
        getComplaint();
    }

    public void getPageComplaintMore() {
        mCurrentPage++;
        getComplaint();
    }

    public void getComplaint() {
        Map<String, String> params = new HashMap<>();
        params.put("page", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", "" + PAGE_SIZE);
        // Same paging and error handling as getReport, with results also delivered through
        // setReportData.
        OkRestUtils.getJson(context, "https://api.example/v1/complaint/index", params, new GenericsCallback<HousekeeperData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
                if (mCurrentPage <= 1)
                    mViewCallback.onNetworkError();
                else
                    //分页加载失败
                    --mCurrentPage;

            }

            @Override
            public void onSuccess(HousekeeperData response, int id) {
                if (response != null && response.getData() != null) {
                    mViewCallback.setReportData(response.getData(), mCurrentPage);
                }
            }
        });
    }

}
