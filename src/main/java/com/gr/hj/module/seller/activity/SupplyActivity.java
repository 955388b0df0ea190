/*
 * Seller supply-information list showing five status tabs in a ViewPager, each backed by a
 * SupplyFragment built with a status string and its index. startMe checks login and passes the
 * initial tab type. getDataFromIntent stores that type, and bindData builds the adapter and links
 * the tab strip. bindData then calls doSelectItem, which marks the matching fragment loadable and
 * moves the pager to it. Page changes and tab taps both ask the newly selected fragment to
 * refresh. bindData needs initView to have found the views and mType to have been read first.
 */
package com.gr.hj.module.seller.activity;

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
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.seller.fragment.SupplyFragment;
import com.gr.hj.module.seller.presenter.SupplyPresenter;
import com.gr.hj.module.seller.view.ISupplyView;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 供应信息管理
 */
public class SupplyActivity extends BasicActivity implements View.OnClickListener, ISupplyView {

    private SupplyPresenter mPresenter;
    private ViewPager mViewPager;
    private MyAdapter mAdapter;
    private TextView mTitle;//标题
    private ImageView iv_supply_add;//添加供应信息图片

    /**
     * Intent extra key shared by startMe and getDataFromIntent.
     */
    static final String TYPE = "type";
    /**
     * Defaults to the all tab when no type was supplied.
     */
    private int mType = TYPE_ALL;
    /**
     * Type values 1 to 5 correspond to tab indices 0 to 4 in doSelectItem, i.e. type minus one.
     */
    public static final int TYPE_ALL = 1;//全部
    public static final int TYPE_RELEASED = 2;//待发布
    public static final int TYPE_PURCHASING = 3;//供应中
    public static final int TYPE_REJECTED = 4;//被驳回
    public static final int TYPE_INVALID = 5;//已失效


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_supply);
    }

    CustomSlidingTabLayout mTab;

    @Override
    public void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("供应信息");
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        iv_supply_add = (ImageView) findViewById(R.id.iv_supply_add);
        mTab = (CustomSlidingTabLayout) findViewById(R.id.tab);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Reads from getIntent() rather than the intent parameter; a missing extra yields
        // TYPE_ALL.
        mType = getIntent().getIntExtra(TYPE, TYPE_ALL);
    }

    @Override
    public void bindData() {
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTab.setViewPager(mViewPager);
        this.doSelectItem();
    }

    @Override
    public void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Looks up the fragment created in the adapter constructor for this index. The
                // isAdded check skips a fragment that is not yet attached.
                SupplyFragment fragment = (SupplyFragment) mAdapter.fragments.get(i);
                if (fragment != null && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A tab tap refreshes the tapped page's fragment the same way a page swipe does.
                SupplyFragment fragment = (SupplyFragment) mAdapter.fragments.get(i);
                if (fragment != null && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        iv_supply_add.setOnClickListener(this);
    }

    /**
     * Maps the requested type to a tab, e.g. TYPE_PURCHASING (3) selects index 2, "供应中". A value
     * outside 1 to 5 matches no case, so no fragment is marked loadable and the pager keeps its
     * initial page.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL:// 全部
                ((SupplyFragment) mAdapter.fragments.get(0)).setCanLoad();
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_RELEASED:// 待发布
                ((SupplyFragment) mAdapter.fragments.get(1)).setCanLoad();
                mViewPager.setCurrentItem(1);
                break;
            case TYPE_PURCHASING:// 供应中
                ((SupplyFragment) mAdapter.fragments.get(2)).setCanLoad();
                mViewPager.setCurrentItem(2);
                break;
            case TYPE_REJECTED:// 被驳回
                ((SupplyFragment) mAdapter.fragments.get(3)).setCanLoad();
                mViewPager.setCurrentItem(3);
                break;
            case TYPE_INVALID:// 已失效
                ((SupplyFragment) mAdapter.fragments.get(4)).setCanLoad();
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_supply_add:
                // The add button opens the add-supply screen with argument 1.
                AddSupplyActivity.startMe(this, 1);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SupplyPresenter(this, this);
        }
        return mPresenter;
    }

    class MyAdapter extends MyFragmentPagerAdapter {
        /**
         * Titles run parallel to the fragments list; index i names fragment i.
         */
        String titles[] = {"全部", "待发布", "供应中", "被驳回", "已失效"};

        public ArrayList<Fragment> fragments;

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // The all tab gets an empty status, the others "0" to "3"; the position argument
            // equals the list index.
            fragments.add(newInstance("", 0));
            fragments.add(newInstance("0", 1));
            fragments.add(newInstance("1", 2));
            fragments.add(newInstance("2", 3));
            fragments.add(newInstance("3", 4));
        }

        @Override
        public int getCount() {
            // The pager's page count comes from the list size, which keeps getPageTitle's indices
            // inside the five titles.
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
     * Passes status and position to the fragment as its arguments bundle under the keys "status"
     * and "position".
     */
    private SupplyFragment newInstance(String string, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("status", string);
        bundle.putInt("position", position);

        SupplyFragment fragment = new SupplyFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Logged-out users are sent to login with LOGIN_JUMP_BACK instead, and the requested type is
     * not forwarded. When logged in, CLEAR_TOP clears any activities above an existing instance in
     * the task.
     */
    public static void startMe(Context context, int type) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, SupplyActivity.class);
            intent.putExtra(TYPE, type);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }
}
