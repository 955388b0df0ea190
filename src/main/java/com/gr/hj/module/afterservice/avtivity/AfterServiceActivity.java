/*
 * Hosts the refund and after-sale screen as two ViewPager pages, a RefundListFragment and an
 * AfterfaceFragment, linked to a sliding tab bar. startMe opens it only for a logged-in user and
 * passes a type. getDataFromIntent reads that type, and after bindData attaches the pager adapter,
 * doSelectItem turns it into the starting page. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.gr.hj.module.afterservice.avtivity;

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
import com.gr.hj.module.afterservice.fragment.AfterfaceFragment;
import com.gr.hj.module.afterservice.fragment.RefundListFragment;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.order.view.IOrderView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

public class AfterServiceActivity extends BasicActivity implements View.OnClickListener,IOrderView {


    /**
     * Intent extra keys. startMe only sets TYPE, so IS_FROM_HOME stays false unless another caller
     * puts it in.
     */
    static final String TYPE = "type";
    static final String IS_FROM_HOME = "isfromhome";
    CustomSlidingTabLayout mTab;
    private ImageView mBack;
    private TextView mTitle;
    private ViewPager mViewPager;
    private MyAdapter mAdapter;
    //进入的类型
    private int mType = 1;
    private boolean mIsFromHome = false;//是否是从首页进入
    public static final int TYPE_ALL_ORDER = 1;
    public static final int TYPE_WAIT_PAY = 2;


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
        mTitle.setText("退换/售后");
        mViewPager = (ViewPager) Utils.findViewById(this, R.id.viewpager);
        mTab = (CustomSlidingTabLayout) findViewById(R.id.tab);
        mTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // A missing type extra defaults to 2, which selects the second page, even though the field
        // starts at 1.
        mType = getIntent().getIntExtra(TYPE, 2);
        mIsFromHome = getIntent().getBooleanExtra(IS_FROM_HOME, false);
    }

    @Override
    public void bindData() {
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The adapter is attached before the tab bar is linked and before a page is selected,
        // since both act on the adapter's pages.
        mTab.setViewPager(mViewPager);
        doSelectItem();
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


    private void doSelectItem() {
        // Type 1 selects page 0 and type 2 selects page 1. Any other value leaves the pager on
        // page 0.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }


    /**
     * Builds the refund list page's arguments. mIsFromHome is read when MyAdapter is built in
     * bindData, so the intent must already have been read.
     */
    private RefundListFragment newInstance(String status, int type) {
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("position", type);
        args.putBoolean("isfromhome", mIsFromHome);
        RefundListFragment fragment = new RefundListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //ViewPager适配器
    class MyAdapter extends MyFragmentPagerAdapter

    {
        /**
         * Titles are indexed by page position, in the same order as the fragments added in the
         * constructor.
         */
        String[] titles = {"退款退货", "售后服务"};
        public ArrayList<Fragment> fragments;

        /**
         * Both fragments are created once and kept in the list, so getItem returns the same
         * instances each time.
         */
        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(newInstance("", 0));
            fragments.add(new AfterfaceFragment());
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


    public static void startMe(Context context, int type) {


        // Without a login it opens the login screen with LOGIN_JUMP_BACK instead, and the requested
        // type is dropped.
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, AfterServiceActivity.class);
            intent.putExtra(TYPE, type);
            // If this activity is already in the task, the activities above it are cleared instead
            // of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindCancleData(OrderCancleData pCancleData) {

    }

}
