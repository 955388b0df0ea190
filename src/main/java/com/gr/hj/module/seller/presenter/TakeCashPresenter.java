/*
 * Drives a withdrawal screen: it fetches the selectable bank cards and submits a withdrawal
 * request, reporting to ITakeCashView. The bank list uses the full-page loading view and tells the
 * view about a network error on failure. The withdrawal uses a blocking dialog and shows the
 * server's message on both success and failure. The presenter keeps no state between calls.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ITakeCashView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.BankListData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class TakeCashPresenter extends BasePresenter<ITakeCashView> {
    public TakeCashPresenter(Context context, ITakeCashView viewCallback) {
        super(context, viewCallback);
    }

    public void getBankList() {
        mViewCallback.showPageLoadingView();
        // The bank list GET carries no query parameters.
        HashMap<String, String> paramMap = new HashMap<>();
        OkRestUtils.getJson(context, "https://shop.example/v1/serviceAccount/s/accountBankcard/getBank", paramMap, new GenericsCallback<BankListData>() {
            @Override
            public void onSuccess(BankListData bankListData,int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.bindBankData(bankListData);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity,int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // After the toast, the view is also told to show its network error state, because
                // the page has no data to display.
                mViewCallback.onNetworkError();
            }
        });
    }

    /**
     * The caller builds the request body, and it is posted unchanged.
     */
    public void takeCash(Map<String, String> paramMap) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://shop.example/v1/serviceAccount/s/accountWithdrawal/saveWithdrawal", paramMap, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity,int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, baseEntity.getMsg());
                mViewCallback.takeSuccess();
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
