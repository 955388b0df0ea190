/*
 * Shows the notification centre: two tabs, "交易消息" and "活动消息", each a MessageFragment created with
 * 1 and 2, in a ViewPager linked to a sliding tab strip. It reuses the activity_afterservice
 * layout, sets its title text and makes the tab strip visible. startMe opens it only for a
 * logged-in user; otherwise it sends the user to login in back mode. onCreate also registers the
 * activity with EventBus.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.hj.androideventbus.EventBus;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.fragment.MessageFragment;
import com.gr.hj.module.order.view.IOrderView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 通知中心Activity
 */
public class MessageCenterActivity extends BasicActivity implements View.OnClickListener, IOrderView {
    private ImageView mBack;
    private TextView mTitle;
    private ViewPager mViewPager;
    CustomSlidingTabLayout mTab;
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_afterservice);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mBack = (ImageView) Utils.findViewById(this, R.id.back);
        mTitle = (TextView) Utils.findViewById(this, R.id.title);
        mTitle.setText("通知中心");
        mViewPager = (ViewPager) Utils.findViewById(this, R.id.viewpager);
        mTab = findViewById(R.id.tab);
        mTab.setVisibility(View.VISIBLE);
    }


    @Override
    public void bindData() {
        // The pager gets its adapter before setViewPager links the tab strip to it, so the strip
        // is bound to a pager that already has its pages.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTab.setViewPager(mViewPager);
    }

    @Override
    public void setListener() {
        mBack.setOnClickListener(this);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void bindCancleData(OrderCancleData orderCancleData) {

    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; clicks on any other view are ignored.
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Both fragments are created once, in the constructor, and reused for their positions. titles
     * is indexed by the same position, so each entry must match the fragment at that index.
     * getCount comes from the list size, so adding a fragment without a title would overrun
     * titles.
     */
    class MyAdapter extends MyFragmentPagerAdapter {

        public ArrayList<Fragment> fragments;
        String[] titles = {"交易消息", "活动消息"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(MessageFragment.newInstance(1));
            fragments.add(MessageFragment.newInstance(2));

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * With CLEAR_TOP, an instance already in the back stack is brought forward and the activities
     * above it are closed. A logged-out user gets LoginActivity in LOGIN_JUMP_BACK mode instead,
     * which returns to the caller after login, not to this screen.
     */
    public static void startMe(Context context) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, MessageCenterActivity.class);
            //若已在栈中，则清除其上的Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }
}
