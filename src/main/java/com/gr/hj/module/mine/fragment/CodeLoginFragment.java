/*
 * Runs the SMS-code login page inside LoginActivity, with a phone field, a code field, a send-code
 * button, an agreement checkbox and agreement links. Every click goes through onClick, which
 * checks the phone number and, for login and WeChat login, the agreement checkbox before handing
 * off to LoginPresenter or the host activity. The presenter answers through the ILoginView
 * callbacks: they start or cancel the send-code button, pass a successful login to LoginActivity,
 * or open agreement HTML. onClick uses mPresenter directly, so it relies on getPresenter having
 * run first. onAfterWatcher keeps the login button disabled until both fields are long enough.
 */
package com.gr.hj.module.mine.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentCodeloginBinding;
import com.gr.hj.module.common.activity.ShowHtml5Activity;
import com.gr.hj.module.mine.activity.AndroidBug5497Workaround;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.presenter.LoginPresenter;
import com.gr.hj.module.mine.view.ILoginView;
import com.gr.hj.utils.AniClearEditText;
import com.gr.hj.utils.Utils;
import com.gr.model.user.RegisterAgreementData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.StringUtils;

import java.util.List;

/**
 * 登录fragment
 */
public class CodeLoginFragment extends BasicFragment implements ILoginView, AniClearEditText.OutUseAction {

    /**
     * Set only in initView; every other method dereferences it, so they all depend on initView
     * having run first.
     */
    private FragmentCodeloginBinding mBinding;

    private LoginPresenter mPresenter;
    /**
     * Hold the last agreement payloads the presenter delivered, assigned in setRegisterAgreement
     * and setYsZH respectively.
     */
    RegisterAgreementData registData;
    RegisterAgreementData ysData;
    /**
     * Casts the host to LoginActivity, so this fragment only works when attached to that activity;
     * a detached fragment gives a null activity and a NullPointerException.
     */
    @Override
    public void loginSuccess(UserEntity data) {
        ((LoginActivity) getActivity()).loginSuccess(data);
    }

    @Override
    public void sendCodeSuccess() {
        // Presenter callback after the SMS code request succeeds; the button is started here and
        // cancelled in sendCodeFialure, so a failed request does not leave it started.
        mBinding.btnSendCode.start();
    }

    @Override
    public void sendCodeFialure() {
        mBinding.btnSendCode.cancel();
    }

    /**
     * Factory with an empty arguments bundle; this page takes no parameters.
     */
    public static CodeLoginFragment newInstance() {
        CodeLoginFragment fragment = new CodeLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        // Inflated with no parent and attachToParent false; the returned root is handed back for
        // the caller to attach.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_codelogin, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void setListener() {
        // All six views share this fragment as their listener, so onClick tells them apart only by
        // view id.
        mBinding.tvPwdlogin.setOnClickListener(this);
        mBinding.btnSendCode.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.imgWcLogin.setOnClickListener(this);
        mBinding.idTvXieyi.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Page 0 of LoginActivity's pager is the password page; PwdLoginFragment switches back
        // here with page 1.
        if (id == R.id.tv_pwdlogin) {
            ((LoginActivity) getActivity()).setPagerPosition(0);
        } else if (id == R.id.btn_sendCode) {
            // An invalid number shows both a toast and the inline tip and never reaches the
            // presenter, so no SMS is requested for it.
            if (!StringUtils.isMobile(mBinding.viewEdt.getText().toString())) {
                showToast("手机号错误，请重新输入");
                mBinding.tvTip1.setVisibility(View.VISIBLE);
                return;
            }
            mPresenter.sendMsgCode(mBinding.viewEdt.getText().toString());
        } else if (id == R.id.btn_login) {
            if (!StringUtils.isMobile(mBinding.viewEdt.getText().toString())) {
                showToast("手机号错误，请重新输入");
                mBinding.tvTip1.setVisibility(View.VISIBLE);
                return;
            }
            // The phone is checked before the agreement, so a bad number reports the phone error
            // first; the verification code itself is not checked in this branch.
            if (!mBinding.idAgree.isChecked()) {
                Utils.showToast("请先勾选同意协议条款！");
                return;
            }
            // Hides the keyboard before the request so the result is not hidden behind it.
            hideSoftKey();
            mPresenter.codeLogin(mBinding.viewEdt.getText().toString(), mBinding.vCodeedt.getText().toString());
        } else if (id == R.id.img_wcLogin) {
            // WeChat login needs only the agreement checkbox, not a valid phone number.
            if (!mBinding.idAgree.isChecked()) {
                Utils.showToast("请先勾选同意协议条款！");
                return;
            }
            ((LoginActivity) getActivity()).clickWechatLogin();
        } else if (id == R.id.id_tv_xieyi) {
            //用户协议
            ShowHtml5Activity.startMe(getContext(),"用户协议","https://app.example/#/user-agreement");
        } else if (id == R.id.tv_privacy) {
            //隐私协议
            ShowHtml5Activity.startMe(getContext(),"隐私协议","https://app.example/#/privacy");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and then reused, so the presenter keeps its state across repeated
        // getPresenter calls.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void bindingActivity(String unionid, String access_token, String openid) {

    }

    /**
     * Only the first agreement item is shown; a null or empty list opens nothing. A null data
     * argument throws at data.getData().
     */
    @Override
    public void setRegisterAgreement(RegisterAgreementData data) {
        this.registData = data;
        List<RegisterAgreementData.RegisterAgreement> mlist=data.getData();
        if(mlist!=null&&mlist.size()>0){
            RegisterAgreementData.RegisterAgreement mRegister= mlist.get(0);
            // Wraps the raw help content in an HTML head whose style makes images full width and
            // paragraphs white; the content is appended after the head as it is.
            String html ="<html><head>  <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n    <meta name=\"format-detection\" content=\"telephone=no\"><style type=\"text/css\"> img {width:100%;height:auto;}p { margin: 0;padding: 0; color:#fff;}</style></head>"
                    + mRegister.getHelpContent() + "</body></html>";
            ShowHtml5Activity.startMe(getActivity(), mRegister.getHelpName(), html,true);
        }
    }

    /**
     * Same flow as setRegisterAgreement, for the privacy payload: it stores the data, then opens
     * only the first item, if there is one.
     */
    @Override
    public void setYsZH(RegisterAgreementData data) {
        this.ysData = data;
        List<RegisterAgreementData.RegisterAgreement> mlist=data.getData();
        if(mlist!=null&&mlist.size()>0){
            RegisterAgreementData.RegisterAgreement mRegister= mlist.get(0);
            String html ="<html><head><meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n    <meta name=\"format-detection\" content=\"telephone=no\"><style type=\"text/css\"> img {width:100%;height:auto;}p { margin: 0;padding: 0; color:#fff;}</style></head>"
                    + mRegister.getHelpContent() + "</body></html>";
            ShowHtml5Activity.startMe(getActivity(), mRegister.getHelpName(), html,true);
        }
    }

    @Override
    public void bindData() {
        AndroidBug5497Workaround.assistActivity(getActivity());
        // Pre-fills the phone field with the mobile number stored for the current user.
        mBinding.viewEdt.setText(UserOperation.getInstance().getMobile());
    }

    @Override
    public void onAfterWatcher(Editable s) {
        // The code is trimmed but the phone text is not. For example, code "123456" (6 > 5) and an
        // 11-character phone (11 > 10) enable the button; a 5-digit code or a 10-character phone
        // disables it.
        mBinding.btnLogin.setEnabled(mBinding.vCodeedt.getText().toString().trim().length() > 5 && s.toString().length() > 10);
    }

    @Override
    public void onFocus(boolean hasFocus) {

    }
}
