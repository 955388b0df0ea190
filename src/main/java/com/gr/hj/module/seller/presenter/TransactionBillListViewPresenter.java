/*
 * Pages a seller's transaction bill list and confirms bills. getFirstDatas stores the status
 * filter and resets the page counter, and getMoreDatas advances the counter. Both go through
 * getDatas, which turns the status into query fields, posts the request and reports loadComplete
 * or loadDataFail to the view. The counter and status are kept between calls, so getFirstDatas
 * must run before getMoreDatas. confirm does not use paging and marks one or two bills with a PUT
 * body.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ITransactionBillListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.BooleanDataBean;
import com.gr.model.seller.BillData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TransactionBillListViewPresenter
        extends BasePresenter<ITransactionBillListView> {
    /**
     * Number of rows asked for per page, sent as pageSize.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * 0 marks the first load; getDatas sends this value plus one as pageNum.
     */
    int mCurrentPage = 0;
    /**
     * When false, getDatas requests the page without showing the page loading view; set through
     * setmIsShowLoad.
     */
    private boolean mIsShowLoad = true;
    private String status;

    public TransactionBillListViewPresenter(Context context, ITransactionBillListView v) {
        super(context, v);
    }

    /**
     * Resets the counter so the request asks for page 1, and keeps status for later getMoreDatas
     * calls.
     */
    public void getFirstDatas(String status) {
        mCurrentPage = 0;
        this.status = status;
        getDatas();
    }

    private void getDatas() {
        // When offline, the view is told which page failed and the counter steps back so the next
        // getMoreDatas asks for the same page. For example, a failed load at counter 2 leaves it
        // at 1, and the floor keeps it from going below 0.
        if (!OkRestUtils.isNetworkConnected(context)) {
            mViewCallback.loadDataFail(mCurrentPage);
            if (--mCurrentPage <= 0)
                mCurrentPage = 0;
            return;
        }

        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> requestParam = new HashMap<>();
        // Maps the status filter to query fields: "1" sends confirmStatus 0, "2" sends
        // confirmStatus 1 with settleStatus 0, and "3" sends settleStatus 1. Any other value sends
        // no filter, and status must be non-null here.
        if (status.equals("1")) {
            requestParam.put("confirmStatus", "0");
        } else if (status.equals("2")) {
            requestParam.put("confirmStatus", "1");
            requestParam.put("settleStatus", "0");
        } else if (status.equals("3")) {
            requestParam.put("settleStatus", "1");
        }
        requestParam.put("pageNum", "" + (mCurrentPage + 1));
        requestParam.put("pageSize", PAGE_SIZE + "");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceSettle/s/settleClearing/findAllByPageApp",
                requestParam, new GenericsCallback<BillData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadDataFail(mCurrentPage);
                // Undoes the increment from getMoreDatas, with a floor of 0, so a retry fetches
                // the same page.
                mCurrentPage--;
                if (mCurrentPage <= 0)
                    mCurrentPage = 0;
            }

            @Override
            public void onSuccess(BillData response, int id) {
                mViewCallback.hidePageLoadingView();
                // The whole response goes to the view unchanged, and the counter stays where it
                // is.
                mViewCallback.loadComplete(response);
            }
        });
    }

    /**
     * Advances the counter before loading; getDatas rolls it back on failure.
     */
    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

    public void confirm(String id) {
        mViewCallback.showLoadingDialog();
        String[] ids = id.split("/");
        // one or two ids separated by "/"; any other count sends an empty body
        String json = "";
        if (ids.length == 1) {
            json = "[{\"id\":\"" + ids[0] + "\",\"confirmStatus\":\"0\"}]";
        }
        if (ids.length == 2) {
            json = "[{\"id\":\"" + ids[0] + "\",\"confirmStatus\":\"0\"},"
                    + "{\"id\":\"" + ids[1] + "\",\"confirmStatus\":\"0\"}]";
        }
        OkRestUtils.putJsonBody(context, "https://api.example/v1/serviceSettle/s/settleClearing/updateSettleClearing",
                json, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.confirmSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                // Shows the server message. confirmSuccess is not called, so the view is not told
                // to refresh.
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

}
