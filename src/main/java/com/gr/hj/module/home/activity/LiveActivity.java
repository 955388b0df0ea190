/*
 * Hosts HomeLiveFragment as a full screen with a back control. The fragment is added in initView
 * into the fragment_container of the shop-cart layout. The status bar is made translucent, and no
 * presenter is used.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.fragment.HomeLiveFragment;

import qiu.niorgai.StatusBarCompat;

/**
 * 类描述：物管
 */
public class LiveActivity extends BasicActivity {
    private HomeLiveFragment liveFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Borrows the activity_shop_cart layout, which must supply the fragment_container that
        // initView fills.
        setContent(R.layout.activity_shop_cart);
        setNeedChangeTitleBar(true);
    }

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
    }

    @Override
    public void initView() {
        // isShowBack is set before the fragment is added, so the fragment has the flag before it
        // builds its views.
        liveFragment = HomeLiveFragment.getInstance();
        liveFragment.isShowBack = true;
        getFragmentTransaction().add(R.id.fragment_container,liveFragment).commit();
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter, since this screen loads nothing itself.
        return null;
    }

    /**
     * 启动当前Activity
     * @param context
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class));
    }

}
