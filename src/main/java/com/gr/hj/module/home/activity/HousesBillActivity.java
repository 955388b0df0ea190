/*
 * Lists the user's house bills and opens the per-year detail of one bill. HousesBillPresenter
 * fetches the bills each time the screen resumes and after a network error. It returns them
 * through setDataForView, which builds a fresh HousesBillAdapter. Taps on an item reach edit
 * through the adapter's listener.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityHousesBillBinding;
import com.gr.hj.module.home.adapter.HousesBillAdapter;
import com.gr.hj.module.home.presenter.HousesBillPresenter;
import com.gr.hj.module.home.view.IHousesBillView;
import com.gr.model.bill.HouseBillData;

import java.util.List;

/**
 * 类描述：房屋账单
 */
public class HousesBillActivity extends BasicActivity implements HousesBillAdapter.AdapterBtnListener,IHousesBillView {

    private final HousesBillActivity context = this;
    private ActivityHousesBillBinding mBinding;
    private HousesBillAdapter mAdapter;
    HousesBillPresenter mPresenter;
    /**
     * Holds the most recent list from the presenter; the adapter is built on this same list.
     */
    List<HouseBillData.HouseBill> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_houses_bill, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in bindData reloads the bills every time the screen comes
        // back into view, for example on return from a bill's detail. mPresenter must already
        // exist from getPresenter.
        mPresenter.getMyBill();
    }


    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null){
            mPresenter = new HousesBillPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getMyBill();
    }


    @Override
    public void edit(HouseBillData.HouseBill data) {
        // The detail screen gets the bill's id and its year as separate extras.
        Intent intent = new Intent(this,HouseBillChildrenActivity.class);
        intent.putExtra("id",data.getId());
        intent.putExtra("year",data.getYear());
        startActivity(intent);
    }

    @Override
    public void setDataForView(List<HouseBillData.HouseBill> data) {
        this.dataList = data;
        // A new adapter is built on each delivery, replacing the old one instead of updating it.
        mAdapter = new HousesBillAdapter(context, this.dataList, R.layout.item_houses_bill);
        // Routes the adapter's item actions back to edit on this activity.
        mAdapter.setOnDeleteListener(this);
        // The ListView shows linearEmpty in place of the list when the data is empty.
        mBinding.addressList.setEmptyView(mBinding.linearEmpty);
        mBinding.addressList.setAdapter(mAdapter);
    }

    /**
     * 启动当前Activity
     * @param context
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, HousesBillActivity.class));
    }
}
