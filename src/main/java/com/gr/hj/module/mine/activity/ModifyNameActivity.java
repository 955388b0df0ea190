/*
 * Lets the user edit their nickname. The top-right action checks the trimmed input and passes it
 * to the presenter. modifyNameSuccess returns RESULT_OK with a "code" extra and closes, which
 * MineInfoActivity treats as a signal to reload the profile.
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
import com.gr.hj.databinding.ActivityModifyNameBinding;
import com.gr.hj.module.mine.presenter.ModifyNamePresenter;
import com.gr.hj.module.mine.view.IModifyNameView;
import com.gr.utils.ext.StringUtils;

public class ModifyNameActivity extends BasicActivity implements IModifyNameView {


    ModifyNamePresenter mPresenter;
    ActivityModifyNameBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_modify_name, null, false);
        setContent(mBinding.getRoot());
    }

    /**
     * Starts the screen without a result; MineInfoActivity instead uses startActivityForResult so
     * that the RESULT_OK returned on success reaches it.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, ModifyNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("昵称");
    }

    @Override
    public void setListener() {
        mBinding.tvTopRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_right:
                // Input made only of whitespace is rejected, and the trimmed text is what gets
                // sent.
                if (StringUtils.isEmpty(mBinding.edtName.getText().toString().trim())) {
                    showToast("请输入称呼");
                } else {
                    mPresenter.setNickname(mBinding.edtName.getText().toString().trim());
                }
                break;
        }

    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily, so every caller gets the same presenter instance.
        if (mPresenter == null) {
            mPresenter = new ModifyNamePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void modifyNameSuccess() {
            // The intent must be non-null, because MineInfoActivity skips its reload under
            // CHANGE_NAME when the returned intent is null.
            Intent intent = new Intent();

            intent.putExtra("code", "upData");

            setResult(RESULT_OK, intent);

            finish();


    }
}
