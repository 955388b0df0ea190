/*
 * Presenter bound to a HomeGridView. Its constructor only passes the context and view to
 * BasePresenter, and its lifecycle hooks do nothing.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.HomeGridView;

public class BannerAndGridMoudlePresenter extends BasePresenter<HomeGridView> {
    public BannerAndGridMoudlePresenter(Context context, HomeGridView view) {
        super(context, view);

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

}
