/*
 * Hosts a four-page seller goods screen: a ViewPager whose adapter holds one
 * CommodityManagementFragment per status, linked to a sliding tab strip. getDataFromIntent stores
 * the requested type in mType, and bindData later uses it to choose and unlock the starting page,
 * so the views from initView and the type must both be set before bindData runs. Switching pages
 * or tapping a tab asks the newly shown fragment to refresh if it is attached. startMe is the
 * entry point and sends users who are not logged in to the login screen instead.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.seller.fragment.CommodityManagementFragment;
import com.gr.hj.module.seller.presenter.CommodityManagementPresenter;
import com.gr.hj.module.seller.view.ICommodityManagementView;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 商品管理
 */

public class CommodityManagementActivity extends BasicActivity implements View.OnClickListener, ICommodityManagementView {

    private CommodityManagementPresenter mPresenter;

    CustomSlidingTabLayout mTab;
    private TextView mTitle;
    private ViewPager mViewPager;


    private MyAdapter mAdapter;

    /**
     * Intent extra key shared by startMe and getDataFromIntent.
     */
    static final String TYPE = "type";


    /**
     * Entry types passed to startMe; 1 to 4 map to pages 0 to 3 in doSelectItem, while
     * TYPE_INVALID matches no case there.
     */
    public final static int TYPE_ALL = 1;
    public final static int TYPE_RELEASED = 2;
    public final static int TYPE_PURCHASING = 3;
    public final static int TYPE_REJECTED = 4;
    public final static int TYPE_INVALID = 5;


    /**
     * Defaults to TYPE_ALL so a missing extra opens the first page.
     */
    private int mType = TYPE_ALL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContent(R.layout.activity_commodity_management);
    }

    @Override
    public void initView() {

        mTitle = (TextView) findViewById(R.id.title);

        mTitle.setText("商品管理");


        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTab = (CustomSlidingTabLayout) findViewById(R.id.tab);
    }

    @Override
    public void getDataFromIntent(Intent intent) {

        // Reads the activity's own intent rather than the parameter; an absent extra yields
        // TYPE_ALL.
        mType = getIntent().getIntExtra(TYPE, TYPE_ALL);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void bindData() {
        // The adapter builds all four fragments up front, so its list can be indexed by page
        // position from here on.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTab.setViewPager(mViewPager);
        doSelectItem();
    }

    @Override
    public void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only an attached fragment is refreshed; one the pager has not yet added is
                // skipped.
                CommodityManagementFragment fragment = (CommodityManagementFragment) mAdapter.fragments.get(position);
                if (null != fragment && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same refresh rule as page selection, applied when a tab is tapped.
                CommodityManagementFragment fragment = (CommodityManagementFragment) mAdapter.fragments.get(position);
                if (null != fragment && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Maps mType to a page index: for example type 3 calls setCanLoad on the fragment at index 2
     * and moves the pager there. Unmatched values such as TYPE_INVALID leave the pager on page 0
     * without calling setCanLoad on any fragment.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL:
                ((CommodityManagementFragment) mAdapter.fragments.get(0)).setCanLoad();
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_RELEASED:
                ((CommodityManagementFragment) mAdapter.fragments.get(1)).setCanLoad();
                mViewPager.setCurrentItem(1);
                break;
            case TYPE_PURCHASING:
                ((CommodityManagementFragment) mAdapter.fragments.get(2)).setCanLoad();
                mViewPager.setCurrentItem(2);
                break;
            case TYPE_REJECTED:
                ((CommodityManagementFragment) mAdapter.fragments.get(3)).setCanLoad();
                mViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (null == mPresenter) {
            // Created on the first call and reused on later calls.
            mPresenter = new CommodityManagementPresenter(this, this);
        }
        return mPresenter;
    }

    class MyAdapter extends MyFragmentPagerAdapter {

        /**
         * Titles by page position; getPageTitle indexes this array directly, so it must stay the
         * same length as fragments.
         */
        String[] titles = new String[]{
                "出售中",
                "待审核",
                "仓库中",
                "回收站"
        };

        public ArrayList<Fragment> fragments;

        public MyAdapter(FragmentManager fm) {

            super(fm);
            fragments = new ArrayList<>();
            // Each fragment gets a status string equal to its position, from 0 to 3.
            fragments.add(newInstance("0", 0));
            fragments.add(newInstance("1", 1));
            fragments.add(newInstance("2", 2));
            fragments.add(newInstance("3", 3));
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
     * Packs status and position into the fragment's arguments Bundle before it is handed to the
     * adapter.
     */
    private CommodityManagementFragment newInstance(String status, int position) {
        Bundle b = new Bundle();
        b.putString("status", status);
        b.putInt("position", position);
        CommodityManagementFragment fragment = new CommodityManagementFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * @param type    TYPE_ALL = 1;
     *                TYPE_RELEASED = 2;
     *                TYPE_PURCHASING = 3;
     *                TYPE_REJECTED = 4;
     *                TYPE_INVALID = 5;
     */

    public static void startMe(Context context, int type) {
        // With a logged-in user the activity is started with the type extra, and CLEAR_TOP clears
        // any activities stacked above an existing instance in the task.
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, CommodityManagementActivity.class);
            intent.putExtra(TYPE, type);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            // Otherwise the login screen is opened with LOGIN_JUMP_BACK and this screen is not
            // started.
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }
}
