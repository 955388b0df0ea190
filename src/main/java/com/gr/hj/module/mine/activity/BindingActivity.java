/*
 * Phone-binding screen started with unionId, access_token and openid extras. The user enters a
 * mobile number and an SMS code, and BindingPresenter sends the code and performs the binding.
 * Both sending and binding first check the number with Utils.isMobileNum. The presenter reports
 * back through sendCodeSuccess, sendCodeFail and bindingSuccess. After binding, the saved city
 * code decides whether the user picks a city first or lands on MainActivity.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityBindingBinding;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.mine.presenter.BindingPresenter;
import com.gr.hj.module.mine.view.IBindingView;
import com.gr.hj.utils.Utils;

public class BindingActivity extends BasicActivity implements IBindingView {

    ActivityBindingBinding mBinding;
    BindingPresenter mPresenter;

    private String phone;
    private String code;
    /**
     * These three are passed unchanged to the binding request and are null if the intent lacks
     * those extras.
     */
    private String unionId;
    private String access_token;
    private String openid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出，activity不会被顶上去的处理；
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_binding, null, false);
        AndroidBug5497Workaround.assistActivity(this);
        setContent(mBinding.getRoot());
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        unionId = intent.getStringExtra("unionId");
        access_token = intent.getStringExtra("access_token");
        openid = intent.getStringExtra("openid");
    }


    @Override
    public void setListener() {
        mBinding.btnSendCode.setOnClickListener(this);
        mBinding.btnRegist.setOnClickListener(this);
        mBinding.viewEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phoneStr = charSequence.toString().trim();
                // Only hides the error hint: reaching exactly 11 characters hides it, shorter
                // input does not bring it back, and onClick shows it again when validation fails.
                if (phoneStr.length() == 11) {
                    mBinding.text.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * True only when both the number field and the code field contain text.
     */
    public boolean getBtnState() {
        return !TextUtils.isEmpty(mBinding.viewEdt.getText().toString())
                && !TextUtils.isEmpty(mBinding.vCodeedt.getText().toString());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sendCode:
                doCode();
                break;
            case R.id.btn_regist:
                phone = mBinding.viewEdt.getText().toString();
                code = mBinding.vCodeedt.getText().toString();
                // Checks run in order: empty number, invalid number, empty code. The hint under
                // the number field is shown only for the first two.
                if (TextUtils.isEmpty(phone)) {
                    Utils.showToast("请输入手机号码");
                    mBinding.text.setVisibility(View.VISIBLE);
                } else if (!Utils.isMobileNum(phone)) {
                    Utils.showToast("请输入正确的手机号码");
                    mBinding.text.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(code)) {
                    Utils.showToast("请输入短信验证码");
                } else {
                    // The keyboard is closed just before the request; phone and code are sent as
                    // typed, without trimming.
                    hideSoftKey();
                    mPresenter.binding(phone,code,unionId, openid, access_token);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BindingPresenter(this, this);
        }
        return mPresenter;
    }

    //获取验证码
    private void doCode() {
        phone = mBinding.viewEdt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mBinding.viewEdt.requestFocus();
            Utils.showToast("请输入手机号码");
        } else if (!Utils.isMobileNum(phone)) {
            mBinding.viewEdt.requestFocus();
            Utils.showToast("请输入正确的手机号码");
        } else {
            mPresenter.sendMsgCode(phone);
        }
    }

    @Override
    public void bindingSuccess() {
        //跳转
        SharedPreferences locationSP = getSharedPreferences("location_city_info", Context.MODE_PRIVATE);
        // An empty or missing city_code sends the user to the city picker instead of the main
        // screen; this activity finishes either way.
        String spCode = locationSP.getString("city_code", "");
        if(spCode.equals("")) {
            SwitchCityActivity.startMe(this);
        }else {
            MainActivity.startMe(this,0);
        }
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // start() is called on the send button only after the presenter reports that the code was
        // sent; sendCodeFail calls cancel() instead.
        mBinding.btnSendCode.start();
    }

    @Override
    public void sendCodeFail() {
        mBinding.btnSendCode.cancel();
    }
}
