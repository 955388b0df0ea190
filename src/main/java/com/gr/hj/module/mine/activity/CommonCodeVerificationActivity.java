/*
 * Changes the password using old, new and repeated-new fields, submitted through the top-right
 * text "确定". A click checks the fields in order, and the first empty one shows its own hint as a
 * toast. Otherwise the three trimmed values go to the presenter's sendUp, and sendCodeSuccess
 * closes the screen. The image-code and failure callbacks do nothing here.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityCommonCodeBinding;
import com.gr.hj.module.mine.presenter.CodeVerificationPresenter;
import com.gr.hj.module.mine.view.ICodeView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.ImgCodeBean;

/**
 * 通用验证码更新密码
 */

public class CommonCodeVerificationActivity extends BasicActivity implements ICodeView {

    ActivityCommonCodeBinding mBinding;
    CodeVerificationPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_common_code, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // The top-right text view acts as the submit button. setListener wires its click to
        // onClick, and onClick matches it by the tv_topright id.
        getTopRightTv().setText("确定");
    }

    @Override
    public void bindData() {
        setTitle("修改密码");
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void setListener() {
        getTopRightTv().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_topright:
                // Checks run from old to new to repeat, and only the first blank field is
                // reported. A field holding only spaces counts as blank because the text is
                // trimmed first.
                if (mBinding.evOldPassWord.getText().toString().trim().equals("")) {
                    Utils.showToast(mBinding.evOldPassWord.getHint().toString());
                    return;
                }
                if (mBinding.evNewPassWord.getText().toString().trim().equals("")) {
                    Utils.showToast(mBinding.evNewPassWord.getHint().toString());
                    return;
                }
                if (mBinding.evRepeatPassWord.getText().toString().trim().equals("")) {
                    Utils.showToast(mBinding.evRepeatPassWord.getHint().toString());
                    return;
                }
                // No equality check between the new and repeated values is made here; all three
                // are passed to sendUp as typed, minus surrounding spaces.
                mPresenter.sendUp(mBinding.evOldPassWord.getText().toString().trim(),
                        mBinding.evNewPassWord.getText().toString().trim(),mBinding.evRepeatPassWord.getText().toString().trim());
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter==null){
            // Created lazily, once. onClick uses mPresenter directly, so this must run before the
            // first click.
            mPresenter = new CodeVerificationPresenter(this,this);
        }
        return mPresenter;
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context,CommonCodeVerificationActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void bindImgCodeData(ImgCodeBean.ImgCode imgCode) {

    }

    @Override
    public void sendCodeFail() {

    }

    @Override
    public void sendCodeSuccess() {
        finish();
    }
}
