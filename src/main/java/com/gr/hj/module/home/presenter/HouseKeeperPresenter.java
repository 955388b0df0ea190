/*
 * Feeds the housekeeper view with a paged list of repair reports, a paged list of complaints and
 * the user's default house. Both lists share the single mCurrentPage counter. Switching lists
 * without calling getPageReport or getPageComplaint first therefore continues from the other
 * list's page. Each "More" method increments the counter before fetching, and both lists reach the
 * view through setReportData with the current page. None of these requests shows or hides a
 * loading view.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseKeeperView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.housekeeper.DefHouseData;
import com.gr.model.housekeeper.HousekeeperData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseKeeperPresenter extends BasePresenter<IHouseKeeperView> {
    /**
     * Five items per page, used for both the report list and the complaint list.
     */
    public static final int PAGE_SIZE = 5;
    /**
     * The next page to request. The report and complaint requests share it, and setCurrentPage can
     * overwrite it from outside.
     */
    private int mCurrentPage = 1;

    public HouseKeeperPresenter(Context context, IHouseKeeperView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public void getPageReport() {
        mCurrentPage = 1;
        getReport();
    }

    public void getPageReportMore() {
        mCurrentPage++;
        getReport();
    }

    public void getReport() {
        Map<String, String> params = new HashMap<>();
        // Page 0 is sent as 1, so the server always gets a page of at least 1.
        params.put("page", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        OkRestUtils.getJson(context, "https://api.example/v1/repair/index", params, new GenericsCallback<HousekeeperData>() {
            @Override
            public void onSuccess(HousekeeperData response, int id) {
                // A null response or null data is dropped silently, so the view gets neither an
                // update nor an error.
                if (response != null && response.getData() != null) {
                    mViewCallback.setReportData(response.getData(), mCurrentPage);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
                // Example: getPageReportMore from page 1 requests page 2, and if that fails the
                // counter returns to 1. A failure while on page 1 leaves the counter unchanged and
                // shows the network-error state instead. There is no lower clamp here, but a
                // counter of 0 is still sent as page 1.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                }
            }
        });
    }

    public void getPageComplaint() {
        mCurrentPage = 1;
        getComplaint();
    }

    public void getPageComplaintMore() {
        mCurrentPage++;
        getComplaint();
    }

    /**
     * Uses the same request shape, null check and rollback as getReport, against the complaint
     * list endpoint. The response type and the view method setReportData are shared with reports.
     */
    public void getComplaint() {
        Map<String, String> params = new HashMap<>();
        params.put("page", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        OkRestUtils.getJson(context, "https://api.example/v1/complaint/index", params, new GenericsCallback<HousekeeperData>() {
            @Override
            public void onSuccess(HousekeeperData response, int id) {
                if (response != null && response.getData() != null) {
                    mViewCallback.setReportData(response.getData(), mCurrentPage);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                }
            }
        });
    }

    /**
     * Requests the default house with no parameters. Non-null data goes to setHouseInfo, and a
     * failure only shows a toast without touching the view.
     */
    public void getHouseKeeperInfo() {
        Map<String, String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/consumer/default-house", params, new GenericsCallback<DefHouseData>() {
            @Override
            public void onSuccess(DefHouseData response, int id) {
                if (response != null && response.getData() != null) {
                    mViewCallback.setHouseInfo(response.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
            }
        });
    }
}
