/*
 * Shows the about screen. onCreate inflates the layout with data binding and passes its root to
 * setContent, and bindData sets the title and version text. setListener routes the three rows to
 * onClick, which opens each row's web page in ShowHtml5Activity with a matching title.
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
import com.gr.hj.databinding.ActivityAboutBinding;
import com.gr.hj.module.common.activity.ShowHtml5Activity;

public class AboutActivity extends BasicActivity {

    ActivityAboutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_about, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter, so none is created.
        return null;
    }

    @Override
    public void bindData() {
        setTitle("关于我们");
        // The version shown is the app name plus a fixed "v1.0.0" suffix, not a value read from
        // the installed package.
        mBinding.tvVersion.setText(getResources().getString(R.string.app_name) + "v1.0.0");
    }

    @Override
    public void initView() {


    }

    @Override
    public void setListener() {
        mBinding.llAgreement.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.llPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; clicks from any other view fall through and do nothing.
        int i = v.getId();
        if (i == R.id.ll_agreement) {
            ShowHtml5Activity.startMe(this, "用户协议", "https://h5.example/#/user-agreement");
        } else if (i == R.id.ll_about) {
            ShowHtml5Activity.startMe(this, "关于示例公司", "https://h5.example/#/about");
        } else if (i == R.id.ll_privacy) {
            ShowHtml5Activity.startMe(this, "隐私协议", "https://h5.example/#/privacy");
        }
    }


    public static void startMe(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }
}
