/*
 * Presenter for an ITransactionBillView that only hands the context and view to BasePresenter; it
 * makes no requests and its lifecycle hooks do nothing.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ITransactionBillView;

public class TransactionBillPresenter extends BasePresenter<ITransactionBillView> {
    public TransactionBillPresenter(Context context, ITransactionBillView v) {
        super(context, v);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
