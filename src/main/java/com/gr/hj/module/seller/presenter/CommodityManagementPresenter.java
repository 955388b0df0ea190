/*
 * Presenter for the commodity management view that only passes the context and view callback to
 * BasePresenter; its lifecycle hooks do nothing and it makes no requests.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ICommodityManagementView;

public class CommodityManagementPresenter extends BasePresenter<ICommodityManagementView> {
    public CommodityManagementPresenter(Context context, ICommodityManagementView callback) {
        super(context, callback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
