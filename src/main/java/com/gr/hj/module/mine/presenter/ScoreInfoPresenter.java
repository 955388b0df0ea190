/*
 * Loads the points summary screen as a chain: getData posts the statistics request and, only after
 * it succeeds, binds the statistics and starts getListData, which fetches one page of up to 100
 * records. The page loading view shown by getData stays up across both requests and is hidden by
 * whichever callback ends the chain, on success or error. getIntroData is independent and loads
 * the rule text under a loading dialog instead.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IScoreInfoView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HelpData;
import com.gr.model.user.ScoreInfoData;
import com.gr.model.user.ScoreStatisticsData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * @desc  我的积分实现层
 */

public class ScoreInfoPresenter extends BasePresenter<IScoreInfoView> {


    public ScoreInfoPresenter(Context context, IScoreInfoView iView) {
        super(context, iView);
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    //获得积分统计信息
    public void getData() {
        // This onSuccess does not hide the loading view; the list request started from it does.
        mViewCallback.showPageLoadingView();
        // The statistics request sends an empty body.
        HashMap<String, String> params = new HashMap<>();
        OkRestUtils.postJson(context, "https://api.example/v1/serviceUser/p/userIntegral/userIntegralStatistics", params, new GenericsCallback<ScoreStatisticsData>() {
            @Override
            public void onSuccess(ScoreStatisticsData response, int id) {
                mViewCallback.bindStatisticsData(response.getData());
                // Chained here so the list is requested only after statistics arrive; a statistics
                // failure skips the list entirely.
                getListData();
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }

    //获得积分列表
    public void getListData() {
        Map<String, String> params = new HashMap<>();
        // One fixed page of 100 rows with no paging state, so the screen shows at most 100
        // records.
        params.put("pageNum", "1");
        params.put("pageSize", "100");
        params.put("underTime", "1");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceUser/p/userIntegral/userIntegralList", params, new GenericsCallback<ScoreInfoData>() {
            @Override
            public void onSuccess(ScoreInfoData response, int id) {
                mViewCallback.hidePageLoadingView();
                // Rows go to the view without a page number, since only this single page is ever
                // loaded.
                mViewCallback.onBindScoreData(response.getData().getPageInfo().getList());
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                // Errors from either request end in onNetworkError, so the view cannot tell which
                // of the two failed.
                mViewCallback.onNetworkError();
            }
        });
    }

    //获得积分规则信息
    public void getIntroData() {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("marks", "ldgz");
        // Only the first help entry is bound; a null body, empty list or null first entry leaves
        // the view unchanged after the dialog closes.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/help/findAllInfo", params, new GenericsCallback<HelpData
                >() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(HelpData response, int id) {
                mViewCallback.hideLoadingDialog();
                if ( response != null && !ListUtils.isEmpty(response.getData()) && response.getData().get(0) != null) {
                    mViewCallback.bindDetailData(response.getData().get(0));
                }

            }
        });

    }
}
