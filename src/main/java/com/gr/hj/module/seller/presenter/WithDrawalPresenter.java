/*
 * Loads a paged withdrawal history list. getDetailList restarts at page 1 and getMore moves to the
 * next page. Both call getData, which posts the page number and size and reports to the view
 * through onEmptyData, onBindDetailData or onNetworkError. mCurrentPage is shared by these calls
 * and the callbacks, and setCurrentPage lets a caller set it directly.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.IDrawalDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.WithDrawalData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class WithDrawalPresenter extends BasePresenter<IDrawalDetailView> {

    public static final int PAGE_SIZE = 20;
    /**
     * Page counter, starting at 1 and sent as pageNum.
     */
    private int mCurrentPage = 1;

    public WithDrawalPresenter(Context context, IDrawalDetailView view) {
        super(context, view);
    }

    public void setCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public void getDetailList() {
        mCurrentPage = 1;
        getData();
    }

    public void getMore() {
        mCurrentPage++;
        getData();
    }

    public void getData() {
        // Only the first page shows the full page loading view; later pages load without it.
        if (mCurrentPage <= 1) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> requestParam = new HashMap<>();
        // A counter of 0, which setCurrentPage can set, is sent as page 1.
        requestParam.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        requestParam.put("pageSize", WithDrawalPresenter.PAGE_SIZE + "");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceAccount/s/accountWithdrawal/findAllByUserId",
                requestParam, new GenericsCallback<WithDrawalData>() {
            @Override
            public void onSuccess(WithDrawalData response, int id) {
                mViewCallback.hidePageLoadingView();
                // An empty first page goes to onEmptyData. Later pages, even empty ones, go to
                // onBindDetailData along with the page number. A null response on a later page
                // binds an empty list.
                if (mCurrentPage == 1 && (response == null || ListUtils.isEmpty(response.getData().getList()))) {
                    mViewCallback.onEmptyData();
                } else {
                    mViewCallback.onBindDetailData(response == null ? new ArrayList<>() : response.getData().getList(), mCurrentPage);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // A failed first page shows the network error view. A failed later page rolls the
                // counter back by one so getMore asks for it again; for example, a failure on page
                // 3 leaves the counter at 2.
                if (mCurrentPage <= 1)
                    mViewCallback.onNetworkError();
                else {
                    mCurrentPage--;
                    if (mCurrentPage <= 0)
                        mCurrentPage = 0;
                }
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
