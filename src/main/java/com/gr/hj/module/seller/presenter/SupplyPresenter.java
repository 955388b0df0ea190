/*
 * A presenter for ISupplyView with no behaviour of its own: it passes the context and view to
 * BasePresenter and leaves both lifecycle hooks empty.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ISupplyView;

public class SupplyPresenter extends BasePresenter<ISupplyView> {
    public SupplyPresenter(Context context, ISupplyView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
