/*
 * Drives a paged list of access-control devices and a per-device open command for an
 * IAccessControlView. getPageReport and getPageReportMore set the shared page counter, then
 * getReport requests that page with a fixed page size and hands the result and page number to the
 * view. A failed request rolls the counter back, so the next more-load asks for the same page
 * again. open sends a single id and reports the server's message in a long toast.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;
import android.widget.Toast;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IAccessControlView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.home.AccessControlData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class AccessControlPresenter extends BasePresenter<IAccessControlView> {

    /**
     * Page that getReport requests. It starts at 1, is reset by getPageReport, is incremented by
     * getPageReportMore, and is decremented when a load above page 1 fails.
     */
    int mCurrentPage = 1;
    public final static int PAGE_SIZE = 20;
    private boolean mIsShowLoad = true;

    public AccessControlPresenter(Context context, IAccessControlView view) {
        super(context, view);

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取门禁列表第一页
     */
    public void getPageReport() {
        mCurrentPage = 1;
        getReport();
    }


    /**
     * 获取门禁列表更多页
     */
    public void getPageReportMore() {
        mCurrentPage++;
        getReport();
    }


    /**
     * 获取门禁列表
     */
    public void getReport() {
        mViewCallback.showPageLoadingView();
        HashMap params = new HashMap();
        params.put("page", "" + mCurrentPage);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        OkRestUtils.getJson(context, "https://api.example/v1/device/index", params, new GenericsCallback<AccessControlData>() {

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // Undoes the increment from getPageReportMore. If loading page 3 fails, the
                // counter drops back to 2, so the next more-load asks for page 3 again. Page 1 is
                // never lowered.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }

            }

            @Override
            public void onSuccess(AccessControlData response, int errorCode) {
                mViewCallback.hidePageLoadingView();
                if (response != null && response.getData() != null) {
                    // The current page goes along with the rows. A null response or null data only
                    // hides the loader and leaves the view's list as it is.
                    mViewCallback.setReportData(response.getData(), mCurrentPage);
                }
            }
        });
    }

    public void open(String id) {
        mViewCallback.showLoadingDialog();
        HashMap params = new HashMap();
        OkRestUtils.getJson(context, "https://api.example/v1/device/open?id=" + id, params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hideLoadingDialog();
                Toast.makeText(context, errorEntity.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(HJBaseEntity response, int errorCode) {
                mViewCallback.hideLoadingDialog();
                Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

}
