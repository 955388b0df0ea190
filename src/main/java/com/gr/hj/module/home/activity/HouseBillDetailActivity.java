/*
 * Shows the breakdown of one month's bill for a room. startMe passes the room id, year and month
 * as extras, and initView reads them and sets up the item list. bindData then asks the presenter
 * for the detail, which arrives through setData to fill the title, period, amounts and items. The
 * pay button hands the same three values to HouseBillPayActivity.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityHouseBillDetailBinding;
import com.gr.hj.module.home.adapter.HouseBillDetailItemAdapter;
import com.gr.hj.module.home.presenter.HouseBillDetailPresenter;
import com.gr.hj.module.home.view.IHouseBillDetailView;
import com.gr.model.common_entity.HouseBillDetailData;

/**
 * 账单详情
 * **/
public class HouseBillDetailActivity extends BasicActivity implements IHouseBillDetailView {
    private ActivityHouseBillDetailBinding mBinding;
    private HouseBillDetailPresenter mPresenter;
    private HouseBillDetailItemAdapter mHouseBillDetailItemAdapter;
    private String roomId;
    private String year;
    private String month;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through data binding with no parent; the root view is then handed to
        // setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_house_bill_detail,null,false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // The extras are read here, before bindData uses them for the request.
        roomId = getIntent().getStringExtra("id");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        mHouseBillDetailItemAdapter = new HouseBillDetailItemAdapter(this);
        mBinding.rlBill.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.rlBill.setAdapter(mHouseBillDetailItemAdapter);
    }

    @Override
    public void bindData() {
        setTitle("账单明细");
        // mPresenter exists only once getPresenter has run.
        mPresenter.getBillDetail(roomId,year,month);
    }

    @Override
    public void setListener() {
        mBinding.tvPay.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if( mPresenter == null ){
            mPresenter = new HouseBillDetailPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pay:
                HouseBillPayActivity.startMe(this,roomId,year,month);
                break;
        }
    }

    @Override
    public void setData(HouseBillDetailData.HouseBillDetail mBillDetail) {
        // The title is the month followed by the characters for month bill, and the period shows
        // as start~end.
        mBinding.tvTitle.setText(mBillDetail.getMonth() + "月账单");
        mBinding.tvTime.setText(mBillDetail.getMonth_start() + "~" + mBillDetail.getMonth_end());
        // A zero unpaid amount means the bill is settled: the money field shows the unpaid label
        // text, the paid amount is shown, and the pay button is hidden. Otherwise the unpaid
        // amount goes in the money field and the paid field is left as it was.
        if( mBillDetail.getUnpaid() == 0 ){
            // Concatenating with an empty string turns the value into text.
            mBinding.tvMoney.setText(""+mBillDetail.getUnpaid_name());
            mBinding.tvPayed.setText("金额：" + mBillDetail.getPaid());
            mBinding.tvPay.setVisibility(View.GONE);
        }else{
            mBinding.tvMoney.setText(""+mBillDetail.getUnpaid());
        }
        mHouseBillDetailItemAdapter.setListData(mBillDetail.getList());
        mHouseBillDetailItemAdapter.notifyDataSetChanged();
    }

    public static void startMe(Context context,String roomId,String year,String month){
        Intent intent = new Intent(context,HouseBillDetailActivity.class);
        intent.putExtra("id",roomId);
        intent.putExtra("year",year);
        intent.putExtra("month",month);
        context.startActivity(intent);
    }


}
