/*
 * Shows four pages of TransactionBillFragment in a ViewPager linked to a sliding tab bar. Each
 * page is built with a status string "0" to "3" and its index. The "type" intent extra (1 to 4)
 * picks the starting page, and doSelectItem calls setCanLoad on that fragment before moving to it.
 * Changing page or tapping a tab calls refreshData on the chosen fragment if it is attached.
 * startMe opens the screen only for a logged-in user and otherwise sends the user to the login
 * screen.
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
import com.gr.hj.module.seller.fragment.TransactionBillFragment;
import com.gr.hj.module.seller.presenter.TransactionBillPresenter;
import com.gr.hj.module.seller.view.ITransactionBillView;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;

public class TransactionBillActivity extends BasicActivity implements View.OnClickListener, ITransactionBillView {
    CustomSlidingTabLayout mTab;
    private ViewPager mViewPager;
    private TextView mTitle;
    private MyAdapter mAdapter;
    private TransactionBillPresenter mPresenter;
    /**
     * Intent extra key written by startMe and read in getDataFromIntent.
     */
    static final String TYPE = "type";

    /**
     * Each type maps to the page at type minus one; any other value leaves the pager on page 0
     * without calling setCanLoad.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_RELEASED = 2;
    public static final int TYPE_PURCHASING = 3;
    public static final int TYPE_REJECTED = 4;

    private int mType = TYPE_ALL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_transaction_bill);
    }

    @Override
    public void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("交易账单");

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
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
        // The adapter must be set on the pager before setViewPager links the tabs, and
        // doSelectItem depends on the adapter's fragments list being filled.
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
                TransactionBillFragment transactionBillFragment = (TransactionBillFragment) mAdapter.fragments.get(position);
                // isAdded skips fragments that the pager has not attached yet, so refreshData only
                // runs on a page that is in the fragment manager.
                if (transactionBillFragment != null && transactionBillFragment.isAdded()) {
                    transactionBillFragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the current tab does nothing; only a change of tab triggers a
                // refresh.
                TransactionBillFragment transactionBillFragment = (TransactionBillFragment) mAdapter.fragments.get(position);
                if (transactionBillFragment != null && transactionBillFragment.isAdded()) {
                    transactionBillFragment.refreshData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * setCanLoad is called before setCurrentItem, so the starting fragment is marked loadable
     * before its page is shown.
     */
    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL:
                ((TransactionBillFragment) mAdapter.fragments.get(0)).setCanLoad();
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_RELEASED:
                ((TransactionBillFragment) mAdapter.fragments.get(1)).setCanLoad();
                mViewPager.setCurrentItem(1);
                break;
            case TYPE_PURCHASING:
                ((TransactionBillFragment) mAdapter.fragments.get(2)).setCanLoad();
                mViewPager.setCurrentItem(2);
                break;
            case TYPE_REJECTED:
                ((TransactionBillFragment) mAdapter.fragments.get(3)).setCanLoad();
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new TransactionBillPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The four fragments are created once in the constructor and kept in a public list so the
     * activity can reach them by index; titles are matched to pages by the same index.
     */
    class MyAdapter extends MyFragmentPagerAdapter {
        String[] titles = {"全部", "待确认", "待结算", "已结算"};
        public ArrayList<Fragment> fragments = new ArrayList<Fragment>();


        public MyAdapter(FragmentManager fm) {
            super(fm);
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
            // Returns the stored instance instead of building a new one, so the activity's
            // references point at the fragments the pager shows.
            return fragments.get(position);
        }

    }

    /**
     * The status argument is the page index written as a string, for example "2" for page 2.
     */
    private TransactionBillFragment newInstance(String name, int position) {
        Bundle args = new Bundle();
        args.putString("status", name);
        args.putInt("position", position);
        TransactionBillFragment fragment = new TransactionBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the activities above it
     * are closed and the new intent goes to that instance.
     */
    public static void startMe(Context context, int type) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, TransactionBillActivity.class);
            intent.putExtra(TYPE, type);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }
}
