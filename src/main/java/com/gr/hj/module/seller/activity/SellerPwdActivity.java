/*
 * Shows the trading-password screen, whose one action, the reset link, opens phone verification.
 * It has no presenter.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityTradepwdBinding;

/**
 * 交易密码
 */
public class SellerPwdActivity extends BasicActivity {
    ActivityTradepwdBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and handed to the base class through setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tradepwd, null, false);

        setContent(mBinding.getRoot());
    }

    @Override
    public void bindData() {
        setTitle("交易密码");
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        // Only the reset link is wired; onClick dispatches on the view id.
        mBinding.tvReset.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                //重置密码
                VerificationPhoneActivity.startMe(SellerPwdActivity.this);
                break;

        }
    }

    /**
     * Started with no extras, since the screen reads nothing from its Intent.
     */
    public static void startMe(Activity context) {
        Intent intent = new Intent(context, SellerPwdActivity.class);
        context.startActivity(intent);
    }


    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
