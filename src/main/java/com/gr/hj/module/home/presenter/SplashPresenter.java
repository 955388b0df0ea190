/*
 * Holds a presenter for a basic view; getCacheSetting and both lifecycle hooks have empty bodies,
 * so creating or using it sends no requests.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.IBaseView;

public class SplashPresenter extends BasePresenter<IBaseView> {

    private final String TAG_GET_CACHE_SETTING = "tag_get_cache_setting";

    public SplashPresenter(Context context, IBaseView viewCallback) {
        super(context, viewCallback);
    }


    public void getCacheSetting() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
    }
}
