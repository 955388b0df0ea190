/*
 * Runs the password login page inside LoginActivity and shares the LoginPresenter and ILoginView
 * contract with CodeLoginFragment. A login click checks the phone number, then a non-empty
 * password, then the agreement checkbox, and only then calls presenter.login; the first failure
 * stops the chain. Other clicks switch to the code-login pager page, open password recovery, start
 * WeChat login or open the agreement pages. The SMS and agreement-data callbacks have empty bodies
 * here. A TextWatcher hides the phone error tip once the trimmed input reaches 11 characters.
 */
package com.gr.hj.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentPwdloginBinding;
import com.gr.hj.module.common.activity.ShowHtml5Activity;
import com.gr.hj.module.mine.activity.FindPasswordActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.presenter.LoginPresenter;
import com.gr.hj.module.mine.view.ILoginView;
import com.gr.hj.utils.Utils;
import com.gr.model.user.RegisterAgreementData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.StringUtils;

/**
 * 登录fragment
 */
public class PwdLoginFragment extends BasicFragment implements ILoginView {

    /**
     * Set in initView; all listeners and bindData read views through it.
     */
    private FragmentPwdloginBinding mBinding;

    private LoginPresenter mPresenter;
    /**
     * Hands the user to the host, which must be LoginActivity or the cast throws.
     */
    @Override
    public void loginSuccess(UserEntity data) {
        ((LoginActivity) getActivity()).loginSuccess(data);
    }

    /**
     * This page sends no SMS code, so both code callbacks have empty bodies.
     */
    @Override
    public void sendCodeSuccess() {

    }

    @Override
    public void sendCodeFialure() {

    }

    /**
     * Factory with an empty arguments bundle.
     */
    public static PwdLoginFragment newInstance() {
        PwdLoginFragment fragment = new PwdLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_pwdlogin, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void setListener() {
        mBinding.imgWcLogin.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.tvCodelogin.setOnClickListener(this);
        mBinding.idTvXieyi.setOnClickListener(this);
        mBinding.idTvPrivacy.setOnClickListener(this);
        // Hides the tip shown by a failed login only when the trimmed length is exactly 11; for
        // example, 10 digits leaves it as it was and the 11th digit hides it. Other lengths never
        // show it again.
        mBinding.viewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString().trim();
                if(phone.length() == 11){
                    mBinding.tvTip1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.btn_login) {
            // Checked in order phone, password, agreement; the first failure shows its message and
            // returns, so later checks do not run.
            if (!StringUtils.isMobile(mBinding.viewPhone.getText().toString())) {
                showToast("手机号错误，请重新输入");
                mBinding.tvTip1.setVisibility(View.VISIBLE);
                return;
            }
            // The password is only checked for emptiness; any non-empty text goes to the
            // presenter.
            if (StringUtils.isEmpty(mBinding.viewPwd.getText().toString())) {
                showToast("请输入密码");
                return;
            }

            if (!mBinding.idAgree.isChecked()) {
                Utils.showToast("请先勾选同意协议条款！");
                return;
            }
            // Hides the keyboard before the request starts.
            hideSoftKey();
            mPresenter.login(mBinding.viewPhone.getText().toString(), mBinding.viewPwd.getText().toString());
        } else if (id == R.id.tv_codelogin) {
            ((LoginActivity) getActivity()).setPagerPosition(1);
        } else if (id == R.id.tv_forget) {
            startActivity(new Intent(getContext(), FindPasswordActivity.class));
        } else if (id == R.id.img_wcLogin) {
            // WeChat login needs only the agreement checkbox, not a phone number.
            if (!mBinding.idAgree.isChecked()) {
                Utils.showToast("请先勾选同意协议条款！");
                return;
            }
            ((LoginActivity) getActivity()).clickWechatLogin();
        } else if (id == R.id.id_tv_xieyi) {
            //用户协议
            ShowHtml5Activity.startMe(getContext(),"用户协议","https://app.example/#/user-agreement");
        } else if (id == R.id.id_tv_privacy) {
            //隐私协议
            ShowHtml5Activity.startMe(getContext(),"隐私协议","https://app.example/#/privacy");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once per fragment and reused; onClick uses mPresenter directly, so it relies on
        // this having run first.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void bindingActivity(String unionid, String access_token, String openid) {

    }

    @Override
    public void bindData() {
        // Pre-fills the phone field with the mobile number stored for the current user.
        mBinding.viewPhone.setText(UserOperation.getInstance().getMobile());
    }

    /**
     * Agreement pages here open by URL in onClick, so the presenter's agreement payloads are
     * ignored.
     */
    @Override
    public void setRegisterAgreement(RegisterAgreementData data) {

    }

    @Override
    public void setYsZH(RegisterAgreementData data) {

    }
}
