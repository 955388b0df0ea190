/*
 * Loads a paged list of settlement account-log entries for a cash-detail view, posting the page
 * number, a fixed page size of 20 and trade type "0". getDetailList restarts at page 1 and getMore
 * moves to the next page, and both go through getData. The mCurrentPage field is shared between
 * these calls and the asynchronous callback. On the first page the view gets full-page loading and
 * then empty-data or network-error states. On later pages a failed load steps the page back, so
 * the next getMore asks for the same page again.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ICashDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.CashDetailData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

public class IncomePresenter extends BasePresenter<ICashDetailView> {
    /**
     * One-based page number. The callbacks read it when the response arrives, not when the request
     * was sent, so calling getMore or getDetailList again before a response lands changes what
     * that response is treated as.
     */
    private int mCurrentPage = 1;
    public static final int PAGE_SIZE = 20;

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public IncomePresenter(Context context, ICashDetailView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    public void getDetailList() {
        this.mCurrentPage = 1;
        getData();
    }

    public void getMore() {
        this.mCurrentPage++;
        getData();
    }

    public void getData() {
        if (mCurrentPage <= 1) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> map = new HashMap<>();
        // A page of 0, which setCurrentPage(0) or the rollback below can produce, is sent to the
        // server as "1".
        map.put("pageNum", mCurrentPage == 0 ? "1" : mCurrentPage + "");
        map.put("pageSize", PAGE_SIZE + "");
        map.put("tradeType", "0");
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceAccount/p/userAccountLog/getUserAccountLogSettle", map, new GenericsCallback<CashDetailData>() {
            @Override
            public void onSuccess(CashDetailData response, int id) {
                mViewCallback.hidePageLoadingView();
                // The empty state is shown only for page 1. An empty later page still reaches
                // onBindDetailData, as an empty list together with the current page number.
                if (mCurrentPage == 1 && (response == null || ListUtils.isEmpty(response.getData().getList()))) {
                    mViewCallback.onEmptyData();
                } else {
                    mViewCallback.onBindDetailData(response == null ? new ArrayList<>() : response.getData().getList(), mCurrentPage);
                }
            }

            @Override
            public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    // roll back the page that failed to load
                    mCurrentPage--;
                    // Example: a failed page 3 becomes 2, and the next getMore asks for 3 again.
                    // The value never drops below 0.
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
