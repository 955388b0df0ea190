/*
 * Welcome screen that offers login, registration and the user agreement, each through a click
 * listener that opens another activity. It has no presenter and no view or data setup, so
 * BasicActivity receives null from getPresenter and initView and bindData do nothing.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityWelLoginBinding;
import com.gr.hj.module.common.activity.ShowHtml5Activity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.activity.RegisterActivity;

/**
 * @description: 引导登录页
 */
public class WelLoginActivity extends BasicActivity {

    ActivityWelLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_wel_login, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login with LOGIN_JUMP_MINE, while TaskListActivity uses LOGIN_JUMP_HOME.
                // LoginActivity decides what each mode means.
                LoginActivity.startMe(WelLoginActivity.this,LoginActivity.LOGIN_JUMP_MINE);
            }
        });

        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration opens directly with an explicit intent and passes no mode, unlike
                // login.
                startActivity(new Intent(WelLoginActivity.this,RegisterActivity.class));
            }
        });

        //打开用户协议
        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the combined user and privacy agreement in ShowHtml5Activity, with a page
                // title and the address of the web page.
                ShowHtml5Activity.startMe(WelLoginActivity.this, "用户协议&私隐协议", "https://app.example/#/user-agreement");
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter exists for this screen, so null is returned.
        return null;
    }

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, WelLoginActivity.class));
    }
}
