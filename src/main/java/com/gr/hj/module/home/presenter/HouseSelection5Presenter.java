/*
 * Holds no requests or state of its own. It only passes the context and view callback up to
 * BasePresenter, and its lifecycle hooks are empty.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseSelection5View;

public class HouseSelection5Presenter extends BasePresenter<IHouseSelection5View> {

    public HouseSelection5Presenter(Context context, IHouseSelection5View iHouseSelection5View) {
        super(context, iHouseSelection5View);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
