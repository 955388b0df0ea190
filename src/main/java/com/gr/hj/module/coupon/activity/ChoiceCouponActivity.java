/*
 * Lets a logged-in user pick a coupon from two tabs, usable and unusable, each backed by a
 * ChoiceCouponFragment. It is started for a result so the choice can go back to the caller.
 * startMe packs the tab type, voucher parameters and a coupon id into the intent,
 * getDataFromIntent reads them back, and bindData builds MyAdapter, which copies them into the
 * fragments' arguments. Only the starting tab is marked loadable, and switching tabs asks the
 * now-visible fragment to refresh. The top-right icon asks the presenter for the coupon help text,
 * which comes back through setCouponExplain and opens a help page.
 */
package com.gr.hj.module.coupon.activity;

import android.app.Activity;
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
import com.gr.hj.module.coupon.fragment.ChoiceCouponFragment;
import com.gr.hj.module.coupon.presenter.ChoiceCouponPresenter;
import com.gr.hj.module.coupon.view.IChoiceCouponView;
import com.gr.hj.module.mine.activity.HelpDetailActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.model.common_entity.HelpData;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCouponActivity extends BasicActivity implements View.OnClickListener, IChoiceCouponView {

    private ImageView img_topright;
    private TextView mTitle;
    private ViewPager mViewPager;
    CustomSlidingTabLayout mTab;
    private MyAdapter mAdapter;
    /**
     * Intent extra key for the starting tab, TYPE_USED or TYPE_NOT_USED.
     */
    static final String TYPE = "type";

    /**
     * 可用
     */
    public static final int TYPE_USED = 1;
    /**
     * 不可用
     */
    public static final int TYPE_NOT_USED = 2;
    /**
     * 类型
     */
    private int mType = TYPE_USED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_choice_coupon);
    }

    @Override
    public void initView() {
        img_topright = findViewById(R.id.img_topright);
        img_topright.setImageResource(R.drawable.ic_coupon_s);
        img_topright.setVisibility(View.VISIBLE);
        mTitle = findViewById(R.id.title);
        mTitle.setText("我的优惠券");
        mViewPager = findViewById(R.id.viewpager);
        mTab = findViewById(R.id.tab);
    }

    /**
     * Set only by getDataFromIntent, and they must be set before bindData, because MyAdapter reads
     * them once in its constructor.
     */
    private String mVoucherParams = "";
    private int CouponId;

    @Override
    public void getDataFromIntent(Intent intent) {
        // Missing extras fall back to the usable tab and CouponId -1; a missing VoucherParams
        // makes getStringExtra return null, which replaces the empty-string default.
        mType = getIntent().getIntExtra(TYPE, TYPE_USED);
        mVoucherParams = getIntent().getStringExtra("VoucherParams");
        CouponId = getIntent().getIntExtra("CouponId", -1);
    }

    @Override
    public void bindData() {
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);

        mTab.setViewPager(mViewPager);
        // Runs after the adapter is created, so the fragments that doSelectItem indexes into
        // already exist.
        doSelectItem();
    }

    @Override
    public void setListener() {
        img_topright.setOnClickListener(this);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The swipe path here and the tab-click path below both refresh the page; a
                // fragment not yet added is skipped instead of refreshed.
                ChoiceCouponFragment fragment = (ChoiceCouponFragment) mAdapter.fragments.get(position);
                if (fragment == null)
                    return;
                if (fragment.isAdded()) {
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
                ChoiceCouponFragment fragment = (ChoiceCouponFragment) mAdapter.fragments.get(position);
                if (fragment == null)
                    return;
                if (fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 选中
     */
    private void doSelectItem() {
        // Marks the starting fragment loadable before showing it; for example, type 2 selects
        // index 1, the unusable list. Any other type marks neither tab and leaves the pager on its
        // default page.
        switch (mType) {
            // 不可用
            case TYPE_NOT_USED: {
                ((ChoiceCouponFragment) mAdapter.fragments.get(1)).setCanLoad();
                mViewPager.setCurrentItem(1);
            }
            break;
            // 可用
            case TYPE_USED: {
                ((ChoiceCouponFragment) mAdapter.fragments.get(0)).setCanLoad();
                mViewPager.setCurrentItem(0);
            }
            break;
        }
    }

    ChoiceCouponPresenter mPresenter;

    @Override
    public void setCouponExplain(List<HelpData.HelpItem> helpDataList) {
        // Only the first help item's content is shown; a null or empty list does nothing.
        if (helpDataList == null || helpDataList.size() == 0) {
            return;
        }
        HelpDetailActivity.startMe(this, "优惠券说明", helpDataList.get(0).getHelpContent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_topright: {
                // mPresenter is assigned only in getPresenter, so this relies on getPresenter
                // having run first; the reply arrives in setCouponExplain.
                mPresenter.getData();
                break;
            }
        }
    }

    /**
     * Creates both fragments up front in a fixed order, so index 0 is always the usable list and
     * index 1 the unusable one, matching titles.
     */
    class MyAdapter extends MyFragmentPagerAdapter {
        String[] titles;
        public ArrayList<Fragment> fragments;

        public MyAdapter(FragmentManager fm) {
            super(fm);
            titles = new String[]{"可用优惠券", "不可用优惠券"};
            fragments = new ArrayList<>();
            // Only the usable tab receives the caller's coupon id; the unusable tab always gets
            // -1.
            fragments.add(newInstance("0", mVoucherParams, CouponId));
            fragments.add(newInstance("1", mVoucherParams,-1));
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

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and kept, so repeated calls return the same presenter.
        if (mPresenter == null) {
            mPresenter = new ChoiceCouponPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * status "0" means usable and "1" unusable; VoucherParams and CouponId are passed through
     * unchanged.
     */
    private ChoiceCouponFragment newInstance(String status,String VoucherParams, int CouponId) {
        Bundle args = new Bundle();
        args.putString("status", status); //状态;0 可用优惠券；1 不可用优惠券
        args.putString("VoucherParams",VoucherParams);
        args.putInt("CouponId",CouponId);

        ChoiceCouponFragment fragment = new ChoiceCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requires a logged-in user, and otherwise opens login with LOGIN_JUMP_BACK. context must be
     * an Activity, because the result is requested with startActivityForResult. CLEAR_TOP removes
     * activities above an existing instance of this screen from the task.
     */
    public static void startMe(Context context, int type,int couponId,String VoucherParams, int requestCode) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, ChoiceCouponActivity.class);
            intent.putExtra(TYPE, type);
            intent.putExtra("VoucherParams",VoucherParams);
            intent.putExtra("CouponId",couponId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ((Activity) context).startActivityForResult(intent,requestCode);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }
}
