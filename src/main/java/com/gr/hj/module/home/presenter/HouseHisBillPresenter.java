/*
 * Loads a house's bill history for one year, one page at a time, for the history-bill view.
 * mCurrentPage holds the page to request. getHistoryBill resets it to 1, getHistoryBillMore
 * advances it first, and getHistoryBillList sends it with the id, year and page size. On success
 * the view gets the data with the page number. A failed first page shows the network-error state,
 * while a failed later page rolls the counter back.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseHisBillView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.bill.RoomHisBillData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseHisBillPresenter extends BasePresenter<IHouseHisBillView> {
    public static final int PAGE_SIZE = 20;
    private int mCurrentPage = 1;

    public HouseHisBillPresenter(Context context, IHouseHisBillView iHouseHisBillView) {
        super(context, iHouseHisBillView);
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

    public void getHistoryBill(String pid, String year) {
        mCurrentPage = 1;
        getHistoryBillList(pid, year);
    }

    public void getHistoryBillMore(String pid, String year) {
        mCurrentPage++;
        getHistoryBillList(pid, year);
    }

    public void getHistoryBillList(String pid, String year) {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("id", pid);
        params.put("year", year);
        // The page sent is read here at request time, but the callbacks read mCurrentPage again
        // when the response arrives. A call made in between changes the number the view is given.
        params.put("page", "" + mCurrentPage);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        OkRestUtils.getJson(context, "https://api.example/v1/unit-payment/room-history-bill", params, new GenericsCallback<RoomHisBillData>() {
            @Override
            public void onSuccess(RoomHisBillData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(response, mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                // Example: a load-more from page 2 raises the counter to 3. If that request fails,
                // it drops back to 2, so the next getHistoryBillMore asks for page 3 again. The
                // clamp stops it from going below 0.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }
}
