/*
 * Hosts two TaskFragment pages in a ViewPager with a tab strip and opens on the page chosen by the
 * type extra. getDataFromIntent reads the type and the from-home flag. bindData then builds
 * MyAdapter, whose constructor creates both fragments with those values in their arguments, and
 * doSelectItem marks the chosen fragment loadable and moves to it. Switching page or tab asks the
 * newly selected fragment to refresh. Order matters: mIsFromHome and cancleData are copied into
 * fragment arguments only when the adapter is built, so later changes do not reach the existing
 * fragments.
 */
package com.gr.hj.module.mine.activity;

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
import com.gr.hj.databinding.ActivityTaskBinding;
import com.gr.hj.module.mine.fragment.TaskFragment;
import com.gr.hj.module.order.view.IOrderView;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.ui.listener.OnTabSelectListener;
import com.gr.utils.ext.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskActivity extends BasicActivity implements View.OnClickListener, IOrderView {
    /**
     * Intent extra keys. IS_FROM_HOME is also used as the argument key for each fragment.
     */
    static final String TYPE = "type";
    static final String IS_FROM_HOME = "isfromhome";

    /**
     * Values for the TYPE extra. doSelectItem maps 1 to page 0 and 2 to page 1.
     */
    public final static int TYPE_ALL_ORDER = 1;
    public final static int TYPE_WAIT_PAY = 2;

    private ActivityTaskBinding mBinding;
    private MyAdapter mAdapter;

    /**
     * Initial value only. getDataFromIntent overwrites it and falls back to TYPE_WAIT_PAY when the
     * extra is absent.
     */
    private int mType = TYPE_ALL_ORDER;

    private boolean mIsFromHome = false;

    /**
     * Source of the reason list in the fragment arguments; set by bindCancleData or setCancleData.
     */
    private OrderCancleData cancleData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_task,null,false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Reads getIntent() rather than the intent passed in. A missing type selects page 1, not
        // page 0.
        mType = getIntent().getIntExtra(TYPE, TYPE_WAIT_PAY);
        mIsFromHome = getIntent().getBooleanExtra(IS_FROM_HOME, false);
    }



    @Override
    public void bindData() {

        mAdapter = new MyAdapter(getSupportFragmentManager());
        mBinding.viewpager.setAdapter(mAdapter);
        mBinding.tab.setViewPager(mBinding.viewpager);
        doSelectItem();

        // Registration on the default EventBus waits 1000 ms and runs on the looper of the thread
        // that created this Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().register(this);
            }
        }, 1000);

    }

    public OrderCancleData getCancleData() {
        return this.cancleData;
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
                // fragments holds the same instances the adapter hands to the pager, so the index
                // matches the page. The refresh runs only once the fragment is attached.
                TaskFragment fragment = (TaskFragment) mAdapter.fragments.get(position);
                if(fragment !=null && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same check as onPageSelected, here for taps on the tab strip.
                TaskFragment fragment = (TaskFragment) mAdapter.fragments.get(position);
                if(fragment !=null && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }


    private void doSelectItem() {
        switch (mType) {
            // A type other than these two matches no case. The pager then stays on page 0, and no
            // fragment gets setCanLoad.
            case TYPE_ALL_ORDER:
                TaskFragment fragment0 = (TaskFragment) mAdapter.fragments.get(0);
                fragment0.setCanLoad();
                mBinding.viewpager.setCurrentItem(0);
                break;
            case TYPE_WAIT_PAY:
                TaskFragment fragment1 = (TaskFragment) mAdapter.fragments.get(1);
                fragment1.setCanLoad();
                mBinding.viewpager.setCurrentItem(1);
                break;


        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void initView() {

    }

    @Override
    public void bindCancleData(OrderCancleData data) {
        // Stored only; fragments already built by MyAdapter keep the arguments they were created
        // with.
        this.cancleData = data;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Keeps both fragments in a public list so the listeners and doSelectItem can reach them by
     * page index. titles must have at least as many entries as fragments, or getPageTitle goes out
     * of bounds.
     */
    class MyAdapter extends MyFragmentPagerAdapter {

        public ArrayList<Fragment> fragments;

        String[] titles = {" 报修记录 "," 建议记录 "};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();


            // Status and position come in matching pairs: page 0 gets status "0" and page 1 gets
            // status "1".
            fragments.add(newInstance("0",0));
            fragments.add(newInstance("1",1));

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
        public Fragment getItem(final int position) {

            // Returns the prebuilt instance rather than a new one, so the list and the pager refer
            // to the same fragments.
            return fragments.get(position);
        }
    }

    private TaskFragment newInstance(String type, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("status", type);
        bundle.putInt("position", position);
        bundle.putBoolean(IS_FROM_HOME, mIsFromHome);
        // The reason list is added only when cancleData is set and its data is non-empty. The cast
        // to Serializable requires getData to return a serializable list type.
        if(cancleData != null && !ListUtils.isEmpty(cancleData.getData())) {
            bundle.putSerializable("reaonList", (Serializable) cancleData.getData());
        }
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * IS_FROM_HOME is never set here, so pages opened this way get false. A user who is not logged
     * in goes to login with LOGIN_JUMP_BACK, and the type is dropped.
     */
    public static void startMe(Context context, int type) {
        if(UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, TaskActivity.class);
            intent.putExtra(TYPE, type);
            context.startActivity(intent);
        }else {
            LoginActivity.startMe(context,LoginActivity.LOGIN_JUMP_BACK);
        }
    }
}
