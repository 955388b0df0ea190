/*
 * Shows the signed-in user's purchase requests in five pages, each a WantToBuyFragment for one
 * status, inside a ViewPager with a sliding tab bar. startMe carries the wanted page type in the
 * intent, and getDataFromIntent stores it in mType. bindData builds the pager adapter, attaches
 * the tabs and then opens the page that matches mType. Whenever a page becomes current, by swiping
 * or by tapping a tab, its fragment is asked to refresh its data. The add button opens the screen
 * for creating a new request.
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
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.home.presenter.WantToBuyPresenter;
import com.gr.hj.module.home.view.IWantToBuyView;
import com.gr.hj.module.mine.fragment.WantToBuyFragment;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

public class WantToBuyActivity extends BasicActivity implements View.OnClickListener, IWantToBuyView {
    /**
     * Page types passed through startMe; doSelectItem opens page index type minus one, so TYPE_ALL
     * opens page 0 and TYPE_INVALID opens page 4.
     */
    public static final int TYPE_ALL = 1;   //全部
    public static final int TYPE_RELEASED = 2;  //待发布
    public static final int TYPE_PURCHASING = 3;  //采购中
    public static final int TYPE_REJECTED = 4;  //被驳回
    public static final int TYPE_INVALID = 5;  //已失效

    /**
     * Intent extra key for the page type, read back in getDataFromIntent.
     */
    final static String TYPE = "type";

    private TextView mTitle;
    private ViewPager mViewPager;
    private ImageView iv_supply_add;
    private WantToBuyPresenter mPresenter;

    private MyAdapter mAdapter;

    /**
     * Starts at TYPE_ALL, so page 0 opens when no type extra is given.
     */
    private int mType = TYPE_ALL;
    CustomSlidingTabLayout mTab;

    /**
     * 显示
     *
     * @param context
     */
    public static void startMe(Context context, int type) {
        // A user who is not logged in is sent to login with LOGIN_JUMP_BACK instead, and the
        // requested type is not passed on.
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, WantToBuyActivity.class);
            intent.putExtra(TYPE, type);
            // With CLEAR_TOP, an instance already in the task is reused and any activities above
            // it are closed, so only one copy of this screen is stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_want_to_buy);
    }

    @Override
    public void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("我的求购");
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        iv_supply_add = (ImageView) findViewById(R.id.iv_supply_add);
        mTab = (CustomSlidingTabLayout) findViewById(R.id.tab);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Reads the activity's own intent rather than the parameter; a missing extra falls back to
        // TYPE_ALL.
        mType = getIntent().getIntExtra(TYPE, TYPE_ALL);
    }

    @Override
    public void bindData() {
        // Building the adapter also creates all five fragments, so mAdapter.fragments is filled
        // before doSelectItem and the listeners use it.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The adapter must be set on the pager before the tab layout is bound to it, because the
        // tabs take their titles from the adapter's getPageTitle.
        mTab.setViewPager(mViewPager);
        // Comes last because it needs both the fragments and the bound pager.
        doSelectItem();
    }

    @Override
    public void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The index matches the page position because the adapter returns
                // fragments.get(position) for every page.
                WantToBuyFragment fragment = (WantToBuyFragment) mAdapter.fragments.get(i);
                // Refreshes only a fragment that is attached to the activity, so a page whose
                // fragment has not been added yet is skipped.
                if (fragment != null && fragment.isAdded()) {
                    //设置加载更多为可用,并获取数据
                    fragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Repeats the page-change handling so that a tab tap also refreshes. When a tap
                // changes the page, the page listener may fire as well, which would refresh twice.
                WantToBuyFragment fragment = (WantToBuyFragment) mAdapter.fragments.get(position);
                if (fragment != null && fragment.isAdded()) {
                    //设置加载更多为可用,并获取数据
                    fragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        iv_supply_add.setOnClickListener(this);
    }

    /**
     * Marks the chosen fragment as allowed to load before making it current. For example,
     * TYPE_PURCHASING (3) calls setCanLoad on fragment 2 and then shows page 2. A type outside 1
     * to 5 matches no case, so nothing is marked and the pager stays on its default page.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL:
                ((WantToBuyFragment) mAdapter.fragments.get(0)).setCanLoad();
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_RELEASED:
                ((WantToBuyFragment) mAdapter.fragments.get(1)).setCanLoad();
                mViewPager.setCurrentItem(1);
                break;
            case TYPE_PURCHASING:
                ((WantToBuyFragment) mAdapter.fragments.get(2)).setCanLoad();
                mViewPager.setCurrentItem(2);
                break;
            case TYPE_REJECTED:
                ((WantToBuyFragment) mAdapter.fragments.get(3)).setCanLoad();
                mViewPager.setCurrentItem(3);
                break;
            case TYPE_INVALID:
                ((WantToBuyFragment) mAdapter.fragments.get(4)).setCanLoad();
                mViewPager.setCurrentItem(4);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_supply_add:
                AddWantToBuyActivity.startMe(this, 1);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is created lazily on first request and then reused, so every caller gets
        // the same instance.
        if (mPresenter == null) {
            mPresenter = new WantToBuyPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * Holds the five fragments for the whole life of the adapter; the order of fragments and the
     * order of titles must stay the same, since both are looked up by the same position.
     */
    class MyAdapter extends MyFragmentPagerAdapter {
        public ArrayList<Fragment> fragments;
        String[] titles = new String[]{"全部", "待发布", "采购中", "被驳回", "已失效"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // Each page gets a "status" string and its own position; the first page's status is
            // empty and pages 1 to 4 get "0" to "3".
            fragments.add(newInstance("", 0));
            fragments.add(newInstance("0", 1));
            fragments.add(newInstance("1", 2));
            fragments.add(newInstance("2", 3));
            fragments.add(newInstance("3", 4));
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
     * Fragments get their settings through an arguments Bundle rather than constructor parameters,
     * so the values survive when the system re-creates the fragment.
     */
    private WantToBuyFragment newInstance(String status, int position) {
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("position", position);
        WantToBuyFragment fragment = new WantToBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
