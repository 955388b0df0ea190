/*
 * Loads a paged list of supply entries from the server, optionally filtered by audit status, and
 * deletes or closes single entries, reporting every result to the ISupplyListView. getFirstDatas
 * resets paging and stores the filter, and getMoreDatas advances the page; both go through
 * getDatas, which shares mCurrentPage with its asynchronous callbacks. When a page load fails, the
 * counter steps back one, never below zero, so the next getMoreDatas asks for the same page again.
 * getFirstDatas must run before getMoreDatas, because getDatas reads the stored status.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ISupplyListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.IntDataBean;
import com.gr.model.seller.SupplyData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class SupplyListViewPresenter extends BasePresenter<ISupplyListView> {
    public SupplyListViewPresenter(Context context, ISupplyListView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * Sent as pageSize on every list request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the page last requested; it is also read inside the network callbacks.
     */
    int mCurrentPage = 0;
    private String status;
    /**
     * When false, getDatas skips showPageLoadingView, but both callbacks still call
     * hidePageLoadingView.
     */
    private boolean mIsShowLoad = true;

    public void getFirstDatas(String status) {
        mCurrentPage = 0;
        this.status = status;
        getDatas();
    }

    private void getDatas() {
        // When offline, the view gets the page index that failed before the rollback. For example,
        // getMoreDatas moves 0 to 1, loadDataFail(1) is called, and the index goes back to 0. On
        // the first page, 0 minus 1 is clamped back to 0.
        if (!OkRestUtils.isNetworkConnected(context)) {
            mViewCallback.loadDataFail(mCurrentPage);
            mCurrentPage--;
            if (mCurrentPage <= 0)
                mCurrentPage = 0;
            return;
        }
        if (mIsShowLoad)
            mViewCallback.showPageLoadingView();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "2");
        // An empty status sends no auditStatus, so entries of every audit status are listed.
        if (!status.equals(""))
            paramMap.put("auditStatus", status);
        // mCurrentPage is zero-based, the server's pageNum starts at 1
        paramMap.put("pageNum", (mCurrentPage + 1) + "");
        paramMap.put("pageSize", PAGE_SIZE + "");
        OkRestUtils.postJson(context, "https://shop.example/v1/serviceSupplyDemand/p/supplyDemand/list", paramMap, new GenericsCallback<SupplyData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity,int id) {
                mViewCallback.hidePageLoadingView();
                // The failed index is reported before it is decremented, the same order as the
                // offline branch.
                mViewCallback.loadDataFail(mCurrentPage);
                mCurrentPage--;
                if (mCurrentPage <= 0)
                    mCurrentPage = 0;
            }

            @Override
            public void onSuccess(SupplyData supplyData,int id) {
                mViewCallback.hidePageLoadingView();
                // Success leaves mCurrentPage at the page just loaded.
                mViewCallback.loadComplete(supplyData);
            }
        });
    }

    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

    /**
     * Shows a blocking dialog until the delete call returns. Success only signals the view and
     * does not reload the list here. Failure shows the server's message.
     */
    public void deleteSupply(String id) {
        mViewCallback.showLoadingDialog();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", id);
        OkRestUtils.deleteJson(context, "https://shop.example/v1/serviceSupplyDemand/p/supplyDemand/delete", paramMap, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean intDataBean,int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.deleteSuccess();
            }
            @Override
            public void onError(Call call, ErrorEntity errorEntity,int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * Closes the entry by sending a PUT with a fixed status value of "4" next to the id. The
     * dialog and error handling are the same as in deleteSupply.
     */
    public void closeSupply(String id) {
        mViewCallback.showLoadingDialog();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("status", "4");
        OkRestUtils.putJson(context, "https://shop.example/v1/serviceSupplyDemand/p/supplyDemand/close", paramMap, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean intDataBean,int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.closeSuccess();
            }
            @Override
            public void onError(Call call, ErrorEntity errorEntity,int id) {
                mViewCallback.hideLoadingDialog();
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
