/*
 * Loads a paged supply/demand list from a remote endpoint and runs delete and close requests on
 * single entries, reporting each result to an IWantToBuyListView. getFirstDatas stores the status
 * filter, resets the page counter and fetches; getMoreDatas advances the counter and fetches
 * again, so getFirstDatas must run first because the shared fetch reads the stored status. When a
 * fetch fails, the counter is rolled back. Delete and close each wrap a single request in a
 * loading dialog.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IWantToBuyListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.IntDataBean;
import com.gr.model.seller.SupplyData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class WantToBuyListViewPresenter extends BasePresenter<IWantToBuyListView> {

    /**
     * Filter kept between page requests; an empty string sends no auditStatus parameter.
     */
    private String status;
    public final static int PAGE_SIZE = 20;

    /**
     * Zero-based page counter, raised by getMoreDatas and lowered again when a fetch fails.
     */
    int mCurrentPage = 0;
    /**
     * Only decides whether the page loading view appears when the network is up; it has no effect
     * offline.
     */
    private boolean mIsShowLoad = true;


    public WantToBuyListViewPresenter(Context context, IWantToBuyListView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {

    }

    public void getFirstDatas(String status) {
        mCurrentPage = 0;
        this.status = status;
        getDatas();
    }


    private void getDatas() {
        if (OkRestUtils.isNetworkConnected(context)) {
            // 显示加载界面
            if (mIsShowLoad) {
                mViewCallback.showPageLoadingView();
            }
        } else {
            // Offline: the failure is reported with the page that was attempted, then the counter
            // steps back and is clamped at zero (3 becomes 2, 0 becomes -1 then 0), and no request
            // is sent.
            mViewCallback.loadDataFail(mCurrentPage);
            if (--mCurrentPage <= 0) {
                mCurrentPage = 0;
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Always sent as "1" whatever the filter.
        map.put("type","1");
        if (!status.equals("")) {
            map.put("auditStatus",status);
        }
        // The page number sent is the counter plus one, e.g. counter 0 sends "1" and 3 sends "4".
        map.put("pageNum",(mCurrentPage + 1) + "");
        map.put("pageSize",PAGE_SIZE + "");
        // On error, the loader is hidden, the failure is reported and the counter is rolled back
        // as in the offline branch; on success, the whole response goes to loadComplete and the
        // counter keeps its new value.
        OkRestUtils.postJson(context, "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/list", map, new GenericsCallback<SupplyData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                // 关闭加载界面
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadDataFail(mCurrentPage);
                if (--mCurrentPage <= 0) {
                    mCurrentPage = 0;
                }
            }

            @Override
            public void onSuccess(SupplyData response, int id) {
                // 关闭加载界面
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadComplete(response);
            }
        });
    }


    /**
     * The counter rises before the fetch, so a failed load-more undoes exactly this step.
     */
    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    /**
     * 设置进入界面是否显示加载界面
     *
     * @param isShow
     */
    public void setmIsShowLoad(boolean isShow) {
        mIsShowLoad = isShow;
    }

    /**
     * Sends only the id; the dialog is hidden in both branches, and on error the server's message
     * is shown as a toast.
     */
    public void deleteSupply(String id){
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        OkRestUtils.deleteJson(context, "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/delete", map, new GenericsCallback<IntDataBean>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,error.getMsg());
            }

            @Override
            public void onSuccess(IntDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.deleteSuccess();
            }
        });
    }

    public void closeSupply(String id){
        mViewCallback.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        // Close sends a fixed status of "4" with the id, through a PUT rather than the delete
        // call.
        map.put("status","4");
        OkRestUtils.putJson(context, "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/close", map, new GenericsCallback<IntDataBean>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,error.getMsg());
            }

            @Override
            public void onSuccess(IntDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.closeSuccess();
            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
