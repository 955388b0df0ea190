/*
 * Resets a password by phone. The send-code button checks the phone number and asks
 * FindPasswordPresenter for an SMS code. The sure button checks phone, code and new password
 * before calling findPassword. The presenter answers through sendCodeSuccess and sendCodeFialure,
 * which call start and cancel on the send-code button, and through success, which finishes the
 * activity.
 */
package com.gr.hj.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityFindPasswordBinding;
import com.gr.hj.module.mine.presenter.FindPasswordPresenter;
import com.gr.hj.module.mine.view.IFindPasswordView;
import com.gr.hj.utils.Utils;

public class FindPasswordActivity extends BasicActivity implements IFindPasswordView {

    private String phone;
    private String code;
    private String password;
    ActivityFindPasswordBinding mBinding;
    FindPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_find_password, null, false);
        AndroidBug5497Workaround.assistActivity(this);
        setContent(mBinding.getRoot());
    }


    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {
        mBinding.btnSendCode.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sendCode:// 发验证码
                doCode();
                break;
            case R.id.btn_sure:// 提交
                // The phone is read again on every click, so an edit made after sending the code
                // is what gets submitted.
                phone = mBinding.viewPhone.getText().toString();
                code = mBinding.vCodeedt.getText().toString();
                password = mBinding.viewPwd.getText().toString();

                // Checks run in order: phone empty, phone format, code empty, password empty; the
                // first failure shows a toast and nothing is sent.
                if (TextUtils.isEmpty(phone)) {
                    Utils.showToast("请输入手机号码");
                    // tvTip1 is shown for both phone errors, and nothing shown here hides it
                    // again.
                    this.mBinding.tvTip1.setVisibility(View.VISIBLE);
                } else if (!Utils.isMobileNum(phone)) {
                    Utils.showToast("请输入正确的手机号码");
                    this.mBinding.tvTip1.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(code)) {
                    Utils.showToast("请输入短信验证码");
                } else if (TextUtils.isEmpty(password)) {
                    Utils.showToast("请输入密码");
                } else {
                    // Arguments go in the order phone, password, code.
                    mPresenter.findPassword(phone, password, code);
                }
                break;

        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FindPasswordPresenter(this, this);
        }
        return mPresenter;
    }

    private void doCode() {
        phone = mBinding.viewPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            // Focus returns to the phone field so it can be corrected, and no code request is
            // made.
            mBinding.viewPhone.requestFocus();
            Utils.showToast("请输入手机号码");
        } else if (!Utils.isMobileNum(phone)) {
            mBinding.viewPhone.requestFocus();
            Utils.showToast("请输入正确的手机号码");
        } else {
            mPresenter.sendMsgCode(phone);
        }
    }

    @Override
    public void sendCodeFialure() {
        // Called by the presenter when sending the code fails.
        mBinding.btnSendCode.cancel();
    }

    @Override
    public void success() {
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // Called by the presenter once the code request succeeds.
        mBinding.btnSendCode.start();
    }

    public void initView() {

    }
}
