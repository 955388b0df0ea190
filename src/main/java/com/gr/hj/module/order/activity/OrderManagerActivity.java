/*
 * Hosts six order-list pages in a ViewPager with a tab strip, one OrderFragment for each status
 * filter. The intent's type picks the first page, and that page is marked loadable before it is
 * shown. Selecting a page, by swipe or by tab, refreshes its fragment, and payment or comment
 * results returned here force specific pages to refresh. Each fragment's arguments are built once,
 * when the adapter is constructed in bindData.
 */
package com.gr.hj.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.hj.androideventbus.EventBus;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityOrderManagerBinding;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.order.fragment.OrderFragment;
import com.gr.hj.module.order.view.IOrderView;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.ui.listener.OnTabSelectListener;
import com.gr.utils.ext.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderManagerActivity extends BasicActivity implements View.OnClickListener, IOrderView {
    /**
     * Types 1 to 6 map to pager indexes 0 to 5 in doSelectItem.
     */
    public static final int TYPE_ALL_ORDER = 1;
    public static final int TYPE_WAIT_PAY = 2;
    public static final int TYPE_WAIT_SEND_GOOD = 3;
    public static final int TYPE_WAIT_RECEIVER = 4;
    public static final int TYPE_COMMENT = 5;
    public static final int TYPE_REFUND = 6;

    private int mType = TYPE_ALL_ORDER;
    static final String TYPE = "type";
    static final String IS_FROM_HOME = "isfromhome";
    private MyAdapter mAdapter;
    /**
     * Copied into every fragment's arguments by newInstance.
     */
    private boolean mIsFromHome = false;

    private ActivityOrderManagerBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        mBinding = DataBindingUtil.inflate(LayoutInflater.from( this ),R.layout.activity_order_manager,null,false);
        setContent( mBinding.getRoot() );
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // When the extra is absent the type falls back to TYPE_WAIT_PAY, not the field's initial
        // TYPE_ALL_ORDER.
        mType = getIntent().getIntExtra( TYPE,TYPE_WAIT_PAY );
        mIsFromHome = getIntent().getBooleanExtra( IS_FROM_HOME,false );
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        // Building the adapter creates all six fragments at once, so newInstance reads mIsFromHome
        // and cancleData at this moment only.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mBinding.viewpager.setAdapter( mAdapter );
        mBinding.tab.setViewPager( mBinding.viewpager );
        // Must run after the adapter is set, because it indexes the adapter's fragment list.
        doSelectItem();
        // Schedules the registration one second after bindData on the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().register(this);
            }
        },1000);
    }

    /**
     * Set through bindCancleData or setCancleData; newInstance passes its list on only if it is
     * already set when the adapter is built.
     */
    private OrderCancleData cancleData;

    public OrderCancleData getCancleData() {
        return cancleData;
    }

    public void setCancleData(OrderCancleData cancleData) {
        this.cancleData = cancleData;
    }

    @Override
    public void setListener() {
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because the adapter only ever holds OrderFragment instances.
                OrderFragment orderFragment = (OrderFragment) mAdapter.fragments.get(position);
                // Skips fragments not yet attached, which could not refresh yet.
                if(orderFragment != null && orderFragment.isAdded()){
                    orderFragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        } );
        mBinding.tab.setOnTabSelectListener(new OnTabSelectListener(){
            @Override
            public void onTabSelect(int position) {
                OrderFragment orderFragment = (OrderFragment) mAdapter.fragments.get(position);
                if(orderFragment != null && orderFragment.isAdded()){
                    orderFragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Marks the target fragment loadable, then shows it; for example TYPE_WAIT_PAY (2) selects
     * index 1. An unknown type matches no case, so no fragment is marked and the pager stays on
     * its current page.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL_ORDER:
                ((OrderFragment) mAdapter.fragments.get(0)).setCanLoad();
                mBinding.viewpager.setCurrentItem(0);
                break;
            case TYPE_WAIT_PAY:
                ((OrderFragment) mAdapter.fragments.get(1)).setCanLoad();
                mBinding.viewpager.setCurrentItem(1);
                break;
            case TYPE_WAIT_SEND_GOOD:
                ((OrderFragment) mAdapter.fragments.get(2)).setCanLoad();
                mBinding.viewpager.setCurrentItem(2);
                break;
            case TYPE_WAIT_RECEIVER:
                ((OrderFragment) mAdapter.fragments.get(3)).setCanLoad();
                mBinding.viewpager.setCurrentItem(3);
                break;
            case TYPE_COMMENT:
                ((OrderFragment) mAdapter.fragments.get(4)).setCanLoad();
                mBinding.viewpager.setCurrentItem(4);
                break;
            case TYPE_REFUND:
                ((OrderFragment) mAdapter.fragments.get(5)).setCanLoad();
                mBinding.viewpager.setCurrentItem(5);

                break;
        }
    }

    @Override
    public void bindCancleData(OrderCancleData cancleData) {
        this.cancleData = cancleData;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // PAY_RESULT moves to the wait-send page and refreshes it and the all-orders page;
            // TO_COMMENT refreshes all-orders and the finished page. super runs afterwards in
            // every case.
            if (requestCode == OrderFragment.PAY_RESULT) {
                // Index 2 is the "待发货" page, matching TYPE_WAIT_SEND_GOOD.
                mBinding.viewpager.setCurrentItem(2);
                OrderFragment orderFragmentWaitSend = (OrderFragment) mAdapter.fragments.get(2);
                if (orderFragmentWaitSend != null && orderFragmentWaitSend.isAdded()) {
                    orderFragmentWaitSend.forceRefresh();
                }
                OrderFragment orderFragmentAll = (OrderFragment) mAdapter.fragments.get(0);
                if (orderFragmentAll != null && orderFragmentAll.isAdded()) {
                    orderFragmentAll.forceRefresh();
                }
            } else if (requestCode == OrderFragment.TO_COMMENT) {
                OrderFragment orderFragmentAll = (OrderFragment) mAdapter.fragments.get(0);
                if (orderFragmentAll != null && orderFragmentAll.isAdded()) {
                    orderFragmentAll.forceRefresh();
                }
                OrderFragment orderFragmentComment = (OrderFragment) mAdapter.fragments.get(4);
                if (orderFragmentComment != null && orderFragmentComment.isAdded()) {
                    orderFragmentComment.forceRefresh();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the six fragments in a fixed order that matches titles, and getPageTitle indexes
     * titles by the same position.
     */
    class MyAdapter extends MyFragmentPagerAdapter {

        String titles[] = new String[]{"全部", "待付款", "待发货", "待收货","完成","售后"};
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
            // Each page gets a status filter string and its index: "" for all orders, then "0",
            // "1", "2", "4" and "6".
            fragments.add(newInstance("", 0));
            fragments.add(newInstance("0", 1));
            fragments.add(newInstance("1", 2));
            fragments.add(newInstance("2", 3));
            fragments.add(newInstance("4", 4));
            fragments.add(newInstance("6", 5));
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
     * Builds the arguments the fragment reads: the status filter, the page position, the from-home
     * flag and, if available, the cancel reasons.
     */
    private OrderFragment newInstance(String status, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("position", position);
        bundle.putBoolean(IS_FROM_HOME, mIsFromHome);
        // Reasons are attached only when cancleData exists and its list is non-empty; the cast
        // relies on that list being Serializable.
        if (cancleData != null && !ListUtils.isEmpty(cancleData.getData())) {
            bundle.putSerializable("reaonList", (Serializable) cancleData.getData());
        }
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * A logged-out user is sent to login with LOGIN_JUMP_BACK instead, and the requested tab type
     * is not passed on.
     */
    public static void startMe(Context context, int type) {
        if(UserOperation.getInstance().isUserLogin()){
            Intent intent = new Intent(context,OrderManagerActivity.class);
            // The type is read back in getDataFromIntent under the same TYPE key.
            intent.putExtra( TYPE,type );
            context.startActivity( intent);
        }else {
            LoginActivity.startMe( context,LoginActivity.LOGIN_JUMP_BACK );
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No presenter is used by this screen.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
