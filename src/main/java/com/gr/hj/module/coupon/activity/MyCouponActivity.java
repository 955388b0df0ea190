/*
 * Shows the signed-in user's coupons in three swipeable tabs, each a CouponFragment made once by
 * MyAdapter and kept in its public list. startMe opens the screen only for a logged-in user,
 * passing the requested type as an extra. getDataFromIntent reads that type, and bindData later
 * turns it into a starting tab through doSelectItem. Changing the page or tapping a tab refreshes
 * the fragment now shown. The top-right icon asks MyCouponPresenter for the coupon help text,
 * which comes back through setCouponExplain and opens a help page.
 */
package com.gr.hj.module.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.gr.hj.module.coupon.fragment.CouponFragment;
import com.gr.hj.module.coupon.presenter.MyCouponPresenter;
import com.gr.hj.module.coupon.view.IMyCouponView;
import com.gr.hj.module.mine.activity.HelpDetailActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.model.common_entity.HelpData;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BasicActivity implements View.OnClickListener, IMyCouponView {

    /**
     * Intent extra key, written by startMe and read by getDataFromIntent.
     */
    static final String TYPE = "type";

    /**
     * doSelectItem maps the three type values to pager tabs 0, 1 and 2. For example, TYPE_WAIT_PAY
     * (2) opens the second tab.
     */
    public static final int TYPE_ALL_ORDER = 1;
    public static final int TYPE_WAIT_PAY = 2;
    public static final int TYPE_WAIT_SEND_GOOD = 3;

    private int mType = TYPE_ALL_ORDER;

    private TextView mTitle;
    private ImageView img_topright;
    private ViewPager mViewPager;
    private MyAdapter mAdapter;
    private MyCouponPresenter mPresenter;
    CustomSlidingTabLayout mTab;
    private Button btn_goto_coupon_centre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_coupon);
    }

    @Override
    public void initView() {
        img_topright = (ImageView) findViewById(R.id.img_topright);
        img_topright.setImageResource(R.drawable.ic_coupon_s);
        img_topright.setVisibility(View.VISIBLE);
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("我的优惠券");
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        btn_goto_coupon_centre = (Button) findViewById(R.id.btn_goto_coupon_centre);
        mTab = (CustomSlidingTabLayout) findViewById(R.id.tab);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // When the extra is absent the fallback is TYPE_WAIT_PAY, not the field's initial
        // TYPE_ALL_ORDER, so tab index 1 opens.
        this.mType = getIntent().getIntExtra(TYPE, TYPE_WAIT_PAY);
    }

    @Override
    public void bindData() {
        // The adapter builds all three fragments in its constructor. doSelectItem runs last
        // because it reads mAdapter.fragments and moves the pager that now has that adapter.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTab.setViewPager(mViewPager);
        doSelectItem();
    }

    @Override
    public void setListener() {
        btn_goto_coupon_centre.setOnClickListener(this);
        img_topright.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page refreshes that page's fragment. The isAdded check skips
                // fragments not yet attached to the activity.
                CouponFragment fragment = (CouponFragment) mAdapter.fragments.get(position);
                if (fragment != null && fragment.isAdded()) {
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
                // Tapping a tab refreshes its fragment the same way as swiping to it.
                CouponFragment fragment = (CouponFragment) mAdapter.fragments.get(position);
                if (fragment != null && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Calls setCanLoad on the chosen tab's fragment before switching the pager to it. For example,
     * mType 3 flags fragment 2 and shows the third tab. Any other value flags nothing and leaves
     * the pager where it is.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL_ORDER:
                ((CouponFragment) mAdapter.fragments.get(0)).setCanLoad();
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_WAIT_PAY:
                ((CouponFragment) mAdapter.fragments.get(1)).setCanLoad();
                mViewPager.setCurrentItem(1);
                break;
            case TYPE_WAIT_SEND_GOOD:
                ((CouponFragment) mAdapter.fragments.get(2)).setCanLoad();
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void setCouponExplain(List<HelpData.HelpItem> data) {
        // This is the presenter callback. Only the first help item's content is shown, and a null
        // or empty list opens nothing.
        if (data != null && data.size()!=0) {
            HelpDetailActivity.startMe(this,"优惠券说明",data.get(0).getHelpContent());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto_coupon_centre:
                CouponCentreActivity.startMe(this);
                break;
            case R.id.img_topright:
                // mPresenter is assigned only in getPresenter, so this click relies on
                // getPresenter having run first. The reply arrives in setCouponExplain.
                mPresenter.getData();
                break;
            default:
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter once and returns the same instance on later calls.
        if (mPresenter == null) {
            mPresenter = new MyCouponPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * The status string and tab position travel as fragment arguments, which Android keeps when it
     * recreates the fragment.
     */
    private CouponFragment newInstance(String status, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("position", position);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds three fragments created once and kept in a public list so the activity can reach them
     * by index. titles runs parallel to that list.
     */
    class MyAdapter extends MyFragmentPagerAdapter {
        public ArrayList<Fragment> fragments;

        String[] titles = {"未使用", "已使用", "已过期"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<Fragment>();
            // Statuses "0", "1" and "2" at positions 0 to 2 line up with the titles 未使用, 已使用 and
            // 已过期.
            fragments.add(newInstance("0", 0));
            fragments.add(newInstance("1", 1));
            fragments.add(newInstance("2", 2));
        }

        //每个项
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //设置viewPager每个位置上面显示的文本
            return titles[position];
        }

        //加载每个项的模块
        @Override
        public Fragment getItem(int position) {
            //将每个模块根据当前的项的位置展示成不同的模块
            return fragments.get(position);
        }
    }

    /**
     * Only a logged-in user reaches this screen. Otherwise login opens with LOGIN_JUMP_BACK, and
     * the requested type is not passed on.
     */
    public static void startMe(Context context, int type) {
        if(UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, MyCouponActivity.class);
            intent.putExtra(TYPE, type);
            // With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the
            // activities above it are removed instead of another copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else{
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }

}
