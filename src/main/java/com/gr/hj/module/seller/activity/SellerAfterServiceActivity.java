/*
 * Hosts a ViewPager of refund pages tied to a sliding tab strip, with a single
 * SellerRefundFragment page under one title. getDataFromIntent reads the type and the from-home
 * flag, and bindData builds the adapter and selects a page by type. The adapter creates its
 * fragment in its constructor, and that fragment's arguments copy mIsFromHome, so
 * getDataFromIntent must run before bindData. The activity registers on EventBus in onCreate and
 * unregisters in onDestroy.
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
import com.gr.hj.androideventbus.EventBus;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.order.view.IOrderView;
import com.gr.hj.module.seller.fragment.SellerRefundFragment;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SellerAfterServiceActivity extends BasicActivity implements View.OnClickListener, IOrderView {
    private TextView mTitle;
    private ViewPager mViewPager;
    private MyAdapter mAdapter;
    CustomSlidingTabLayout mTab;
    /**
     * Intent extra keys; IS_FROM_HOME is also reused as a fragment argument key.
     */
    static final String TYPE = "type";
    static final String IS_FROM_HOME = "isfromhome";
    public static final int TYPE_ALL_ORDER = 1;
    public static final int TYPE_WAIT_PAY = 2;
    private int mType = TYPE_ALL_ORDER;
    private boolean mIsFromHome = false;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContent(R.layout.activity_afterservice);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mTitle = (TextView) Utils.findViewById(this, R.id.title);
        mTitle.setText("退款退货");
        mViewPager = (ViewPager) Utils.findViewById(this, R.id.viewpager);
        mTab = (CustomSlidingTabLayout) findViewById(R.id.tab);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Falls back to TYPE_WAIT_PAY when no type extra is present; startMe always sets one.
        mType = getIntent().getIntExtra(TYPE, TYPE_WAIT_PAY);
        // startMe never puts this extra, so the flag stays false for screens opened through it.
        mIsFromHome = getIntent().getBooleanExtra(IS_FROM_HOME, false);
    }

    @Override
    public void bindData() {
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Called after the ViewPager has its adapter, so the tab strip can read the pages and
        // their titles.
        mTab.setViewPager(mViewPager);
        doSelectItem();
    }

    class MyAdapter extends MyFragmentPagerAdapter {
        public ArrayList<Fragment> fragments = new ArrayList<>();
        /**
         * Read by position alongside fragments, so each page added to fragments needs a title at
         * the same index.
         */
        String[] titles = {"退款退货"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            // The single page is created with an empty status and position 0.
            fragments.add(newInstance("", 0));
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
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

    }

    @Override
    public void setListener() {

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Turns mType into a page index; any type other than the two constants leaves the ViewPager on
     * its current page.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL_ORDER:
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_WAIT_PAY:
                mViewPager.setCurrentItem(1);
                break;

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * The fragment reads its status, position and from-home flag from this bundle.
     */
    private SellerRefundFragment newInstance(String status, int position) {
        SellerRefundFragment newFragment = new SellerRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("position", position);
        bundle.putBoolean(IS_FROM_HOME, mIsFromHome);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means this activity has no presenter.
        return null;
    }

    @Override
    public void bindCancleData(OrderCancleData data) {

    }

    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, SellerAfterServiceActivity.class);
        intent.putExtra(TYPE, type);
        // FLAG_ACTIVITY_CLEAR_TOP makes Android remove any activities above an existing instance
        // of this screen in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus does not keep a reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
