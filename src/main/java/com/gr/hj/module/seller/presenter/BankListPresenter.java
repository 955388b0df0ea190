/*
 * Lists the seller's bank cards and deletes one by id. getBankList covers the screen with the page
 * loading view and always gives the view a list, an empty one when the response, its data or its
 * bank list is null. On failure it toasts the server message and calls onNetworkError so the view
 * can show its error state. deleteBank uses the blocking loading dialog instead and reports
 * success through deleteSuccess after toasting the server's message.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.IBankListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.BankListData;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class BankListPresenter extends BasePresenter<IBankListView> {


    public BankListPresenter(Context context, IBankListView callback) {
        super(context, callback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getBankList() {
        mViewCallback.showPageLoadingView();
        // Empty map, so no parameters are sent; the endpoint has no paging.
        HashMap<String, String> map = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.seller.example/v1/serviceAccount/s/accountBankcard/getBank", map, new GenericsCallback<BankListData>() {
            @Override
            public void onSuccess(BankListData response, int id) {
                mViewCallback.hidePageLoadingView();
                // Any null along the response chain falls through to an empty list, so the view
                // never receives null.
                if (response != null && response.getData() != null && response.getData().getBanklist() != null) {
                    mViewCallback.setDataForView(response.getData().getBanklist());
                } else {
                    mViewCallback.setDataForView(new ArrayList<>());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }


    public void deleteBank(String bankId) {
        mViewCallback.showLoadingDialog();
        HashMap map = new HashMap<>();
        // The card id is the last path segment; the empty map is posted as the JSON body.
        OkRestUtils.postJson(context, "https://api.seller.example/v1/serviceAccount/s/accountBankcard/deleteById/" + bankId, map, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                // The toast shows whatever message the server returns, centred on screen.
                ToastUtils.showInMiddle(context, response.getMsg());
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });

    }


}
