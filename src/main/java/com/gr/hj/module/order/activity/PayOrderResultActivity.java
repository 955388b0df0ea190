/*
 * Shows the payment result screen for one order, whose id arrives in the id extra from startMe,
 * and lets the user jump from it to OrderDetailActivity for that order. The presenter is created
 * on demand, and its query callback onPayResultData does not change the screen.
 */
package com.gr.hj.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityPayOrderResultBinding;
import com.gr.hj.module.order.presenter.PayOrderResultPresenter;
import com.gr.hj.module.order.view.IPayOrderResultView;
import com.gr.model.pay.PayQueryResultData;

public class PayOrderResultActivity extends BasicActivity implements IPayOrderResultView {

    private ActivityPayOrderResultBinding mBinding;
    private PayOrderResultPresenter mPresenter;
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_pay_order_result, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent it) {
        // Must use the same key as startMe; a missing extra leaves mOrderId null, and the order
        // button then forwards that null.
        mOrderId = it.getStringExtra("id");
    }

    @Override
    public void bindData() {
        setTitle("订单支付");

    }

    @Override
    public void setListener() {
        mBinding.tvOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_order) {
            // Opens the detail page without finishing, so back returns to this screen.
            OrderDetailActivity.startMe(this, mOrderId);
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new PayOrderResultPresenter(this, this);
        }
        return mPresenter;
    }


    @Override
    public void onPayResultData(PayQueryResultData.PayQueryResult query) {

    }

    public static void startMe(Context context,String id) {
        Intent intent = new Intent(context, PayOrderResultActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
