/*
 * Loads a paged list of points records and the points-rule text for a detail screen. The page
 * number lives in mCurrentPage: getDetailList resets it to 1, getMore increments it, and both then
 * call getData, which posts that page and passes the rows with the page number to the view. A
 * failed later page steps the counter back, so the next getMore asks for the same page again.
 * getIntroData is a separate GET that binds the first help entry under a loading dialog.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IScoreDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HelpData;
import com.gr.model.user.ScoreInfoData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * @desc 积分详情实现层
 */

public class ScoreDetailPresenter extends BasePresenter<IScoreDetailView> {


    public ScoreDetailPresenter(Context context, IScoreDetailView iView) {
        super(context, iView);
    }

    //当前页
    private int mCurrentPage = 1;
    /**
     * Rows requested per page; sent as pageSize with every getData call.
     */
    public static final int PAGE_SIZE = 20;


    /**
     * Sets the page directly; the next getData sends this value, with 0 sent as page 1.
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

    //获得积分详情列表数据
    public void getDetailList() {
        // Starting over always asks for page 1, whatever page was reached before.
        mCurrentPage = 1;
        getData();
    }

    public void getMore() {
        // Incremented before the request so the callback sees the page being loaded; onError
        // undoes it if that load fails.
        mCurrentPage++;
        getData();
    }

    public void getData() {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        // A counter of 0, reachable through setCurrentPage, is sent as page 1, e.g. counter 0
        // gives pageNum "1" and counter 3 gives "3".
        params.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", PAGE_SIZE + "");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceUser/p/userIntegral/userIntegralList", params, new GenericsCallback<ScoreInfoData>() {
            @Override
            public void onSuccess(ScoreInfoData response, int id) {
                mViewCallback.hidePageLoadingView();
                // A missing data object, missing pageInfo or empty list all count as no data, so
                // an empty later page also reaches onEmptyData.
                if (response.getData() == null || response.getData().getPageInfo() == null || ListUtils.isEmpty(response.getData().getPageInfo().getList())) {
                    mViewCallback.onEmptyData();
                    return;
                }
                // mCurrentPage is read when the response arrives, so the view gets the counter's
                // value at that moment.
                mViewCallback.onBindScoreData(response.getData().getPageInfo().getList(), mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                // Only a failed first page shows the network-error state; a failed later page
                // keeps the shown rows and steps the counter back, e.g. getMore to page 3 fails,
                // counter becomes 2, and the next getMore requests 3 again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    //分页加载失败
                    --mCurrentPage;
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    //获得积分规则信息
    public void getIntroData() {
        mViewCallback.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("marks", "ldgz");
        // flag and marks are sent as GET parameters; only the first entry of the returned list is
        // used.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/help/findAllInfo", params, new GenericsCallback<HelpData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error.getMsg());
                // A failed rule lookup also triggers onNetworkError, the same state a failed first
                // list page uses.
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(HelpData response, int id) {
                mViewCallback.hideLoadingDialog();
                if (response != null && !ListUtils.isEmpty(response.getData()) && response.getData().get(0) != null) {
                    mViewCallback.bindDetailData(response.getData().get(0));
                }
            }
        });

    }
}
