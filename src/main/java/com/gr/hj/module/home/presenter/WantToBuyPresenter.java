/*
 * Binds IWantToBuyView to the base presenter with empty lifecycle hooks; it makes no requests and
 * holds no state of its own.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IWantToBuyView;

public class WantToBuyPresenter extends BasePresenter<IWantToBuyView> {
    public WantToBuyPresenter(Context context, IWantToBuyView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

}
