/*
 * Shows the seller's bill details as two swipeable tabs, income and withdrawals, each backed by
 * its own fragment. The layout is inflated through data binding, and bindData connects the pager
 * adapter to the ViewPager and then ties the tab strip to that pager. No presenter is used.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityCashdetailBinding;
import com.gr.hj.module.seller.fragment.IncomeFragment;
import com.gr.hj.module.seller.fragment.WithDrawalFragment;

import java.util.ArrayList;

public class CashDetailActivity extends BasicActivity implements View.OnClickListener {
    ActivityCashdetailBinding mBinding;
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, and the root view is handed to the base class's setContent,
        // which places it in the screen.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_cashdetail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void initView() {
        setTitle("账单明细");
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter: all data loading lives in the two fragments.
        return null;
    }

    @Override
    public void bindData() {
        mAdapter = new MyAdapter(getSupportFragmentManager());
        // The adapter is set before the tab strip is bound, so the strip can read the page count
        // and titles.
        mBinding.vpData.setAdapter(mAdapter);
        mBinding.vTab.setViewPager(mBinding.vpData);
    }

    @Override
    public void setListener() {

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
     * No login check before starting.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, CashDetailActivity.class));
    }

    class MyAdapter extends MyFragmentPagerAdapter {
        /**
         * Titles are indexed by the same position as fragments, so the two must stay in the same
         * order and length. A third fragment without a third title would make getPageTitle throw.
         */
        String[] titles = {"收入明细", "提现明细"};
        public ArrayList<Fragment> fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Both fragments are created once with the adapter and returned from the list by
            // getItem, instead of being rebuilt on each call.
            fragments = new ArrayList<>();
            fragments.add(new IncomeFragment());
            fragments.add(new WithDrawalFragment());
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
}
