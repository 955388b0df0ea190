/*
 * Pages through a notice list for a task list screen and deletes single footprint records.
 * getTrack resets mCurrentPage to 1 and getTrackMore advances it, and both end in getTrackList,
 * which posts the page with a fixed size of PAGE_SIZE. The page number is captured when the
 * request is built and handed to the view with the full response, so the view decides whether to
 * replace or append. A failure on the first page switches the view to its network-error state,
 * while a failed later page only rolls the counter back.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ITaskListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.BooleanDataBean;
import com.gr.model.common_entity.TrackData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TaskListPresenter extends BasePresenter<ITaskListView> {
    private int mCurrentPage = 1;
    /**
     * Sent as pageSize with each request.
     */
    public static final int PAGE_SIZE = 20;

    public TaskListPresenter(Context context, ITaskListView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * Lets the caller set the counter directly; getTrackList sends a counter of 0 as page 1.
     */
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getTrack() {
        mCurrentPage = 1;
        getTrackList();
    }

    public void getTrackMore() {
        mCurrentPage++;
        getTrackList();
    }

    /**
     * 获取Track列表
     */
    public void getTrackList() {
        // The page loading view is shown for every page, including load-more requests.
        mViewCallback.showPageLoadingView();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        paramsMap.put("pageSize", String.valueOf(PAGE_SIZE));
        // Captured before the asynchronous call so the view gets the page this request asked for,
        // even if the counter changes before the response arrives.
        final int requestPage = mCurrentPage;
        OkRestUtils.postJson(context, "https://api.example/v1/notice/index", paramsMap, new GenericsCallback<TrackData>() {
            @Override
            public void onSuccess(TrackData response, int id) {
                mViewCallback.hidePageLoadingView();
                // The page that was asked for is passed along with the whole response.
                mViewCallback.setDataForView(response, requestPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // Reads the live counter, not requestPage: a failed page 3 drops it to 2, while a
                // failure at page 1 or 0 reports a network error and leaves the counter unchanged.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {//加载更多 出错 页码减一
                    mCurrentPage--;
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    public void deleteTrack(String id) {
        mViewCallback.showLoadingDialog();
        // Sends a PUT with the id in the path; the success callback does not inspect the body and
        // just tells the view the delete finished.
        OkRestUtils.putJson(context, "https://api.example/v1/serviceProduct/p/goodsFootprint/deleteGoodsFootprint/" + id, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean response, int id) {
                mViewCallback.hideLoadingDialog();

                        mViewCallback.deleteSuccess();


            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

}
