/*
 * Registers a new account by phone number. Four clickable views all route to onClick: two open
 * agreement pages in ShowHtml5Activity, one requests an SMS code through doCode, and one validates
 * the phone, code, password and agreement checkbox before calling the presenter's register. The
 * presenter reports back through sendCodeSuccess and sendCodeFail, which start or cancel the
 * send-code button, and through registerSuccess, which closes the screen. setRegisterAgreement
 * wraps agreement content in an HTML page and opens it.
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
import com.gr.hj.databinding.ActivityRegisterBinding;
import com.gr.hj.module.common.activity.ShowHtml5Activity;
import com.gr.hj.module.mine.presenter.RegisterPresenter;
import com.gr.hj.module.mine.view.IRegisterView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.user.RegisterAgreementData;

import java.util.List;

public class RegisterActivity extends BasicActivity implements IRegisterView {

    ActivityRegisterBinding mBinding;
    RegisterPresenter mPresenter;
    private String phone;
    private String code;
    private String password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_register, null, false);
        // Applied to this activity before the content view is set.
        AndroidBug5497Workaround.assistActivity(RegisterActivity.this);
        setContent(mBinding.getRoot());


    }

    @Override
    public void setListener() {
        // The activity itself is the listener, so every click lands in onClick and is dispatched
        // on the view id.
        mBinding.idTvXieyi.setOnClickListener(this);
        mBinding.btnSendCode.setOnClickListener(this);
        mBinding.btnRegist.setOnClickListener(this);
        mBinding.idTvPrivacy.setOnClickListener(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void bindImgCodeData(ImgCodeBean.ImgCode data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_xieyi:
                ShowHtml5Activity.startMe(this, "用户协议", "https://app.example/#/user-agreement");

                break;
            case R.id.id_tv_privacy:
                ShowHtml5Activity.startMe(this, "隐私协议", "https://app.example/#/privacy");
                break;
            case R.id.btn_sendCode:
                doCode();
                break;
            case R.id.btn_regist:
                // The fields are re-read from the inputs on every tap, so the values sent are
                // whatever is on screen at that moment.
                phone = mBinding.viewPhone.getText().toString();
                code = mBinding.vCodeedt.getText().toString();
                password = mBinding.viewPwd.getText().toString();
                // Checks run in this order and stop at the first failure: empty phone, malformed
                // phone, empty code, empty password, unchecked agreement. Phone failures show the
                // phone tip and later failures hide it. A tip left by an earlier bad phone is
                // therefore cleared once the phone passes.
                if (TextUtils.isEmpty(phone)) {
                    Utils.showToast("请输入手机号码");
                    mBinding.tvPhoneTip.setVisibility(View.VISIBLE);
                    return;
                }
                if (!Utils.isMobileNum(phone)) {
                    Utils.showToast("请输入正确的手机号码");
                    mBinding.tvPhoneTip.setVisibility(View.VISIBLE);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Utils.showToast("请输入短信验证码");
                    mBinding.tvPhoneTip.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Utils.showToast("请输入密码");
                    mBinding.tvPhoneTip.setVisibility(View.GONE);
                    return;
                }
                if (!mBinding.idAgree.isChecked()) {
                    Utils.showToast("请先勾选同意协议条款！");
                    mBinding.tvPhoneTip.setVisibility(View.GONE);
                    return;
                }

                mPresenter.register(phone, password, code);
                break;
            default:
                break;

        }
    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RegisterPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * Validates only the phone number, using the same two checks as registration. It sends the
     * code request with the purpose string "register" and, unlike registration, leaves the phone
     * tip unchanged.
     */
    private void doCode() {
        phone = mBinding.viewPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast("请输入手机号码");
        } else {
            if (Utils.isMobileNum(phone)) {
                mPresenter.sendMsgCode(phone, "register");
            } else {
                Utils.showToast("请输入正确的手机号码");
            }
        }
    }

    @Override
    public void registerSuccess() {
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        mBinding.btnSendCode.start();
    }

    @Override
    public void sendCodeFail() {
        mBinding.btnSendCode.cancel();
    }

    @Override
    public void setRegisterAgreement(RegisterAgreementData mData) {
        // Only the first agreement is used, and a null or empty list opens nothing. Its content
        // follows a head block that fixes the viewport scale and stretches images to full width,
        // and its help name becomes the page title.
        List<RegisterAgreementData.RegisterAgreement> datas = mData.getData();
        if (datas != null && datas.size() > 0) {
            String data = "<html><head>  <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                    "    <meta name=\"format-detection\" content=\"telephone=no\"><style type=\"text/css\"> img {width:100%;height:auto;}</style></head>" + datas.get(0).getHelpContent() + "</body></html>";
            ShowHtml5Activity.startMe(this, datas.get(0).getHelpName(), data, true);
        }
    }


}
