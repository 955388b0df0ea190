/*
 * Collects a six-digit trade password in two passes, each in its own instance of this screen. In
 * step 1 Next starts a new instance for step 2 and passes the entered password as prePwd, plus the
 * token if one is present. In step 2 the entry must match prePwd. It is then MD5-hashed and sent
 * through setPwd when there is no token, or resetPwd with the token. On updateSuccess, step 2
 * returns RESULT_OK, and step 1, waiting in onActivityResult, closes as well.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.ActivitySellerpwdBinding;
import com.gr.hj.module.seller.presenter.PwdSUPresenter;
import com.gr.hj.module.seller.view.IPwdSUView;
import com.gr.hj.utils.SecretUtils;
import com.gr.ui.PasswordView;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

public class SetPwdActivity extends AppCompatActivity implements View.OnClickListener, IPwdSUView {
    ActivitySellerpwdBinding mBinding;
    /**
     * 1 means the first entry; any other value, including the default 0 when the extra is missing,
     * is treated as the confirmation step.
     */
    int step;
    /**
     * Null or empty selects the setPwd path, and a non-empty value selects resetPwd.
     */
    String token;
    /**
     * The plain first-step password; it is only set on step 2.
     */
    String prePwd;
    PwdSUPresenter mPresenter;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return to step 1 after step 2 was left with Back.
        mBinding.passwordView.clearText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_sellerpwd, null, false);
        setContentView(mBinding.getRoot());
        step = getIntent().getIntExtra("step", 0);
        token = getIntent().getStringExtra("token");
        prePwd = getIntent().getStringExtra("prePwd");
        TextView title = mBinding.titleBar.findViewById(R.id.title);
        // Titles and labels switch on step == 1, so any other step shows the confirm wording.
        title.setText(step == 1 ? "设置交易密码" : "确认交易密码");
        mBinding.tvTip.setText(step ==1?"请输入新的交易密码(6位数字)" : "请再次输入新的交易密码(6位数字)");
        mBinding.btnNext.setText(step ==1?"下一步" : "完成");
        setListener();
    }

    public void setListener() {
        mBinding.btnNext.setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.back).setOnClickListener(this);
        mBinding.passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {
                // Next is enabled only once at least 6 characters have been typed.
                mBinding.btnNext.setEnabled(mBinding.passwordView.getPassword().length()>=6);
            }

            @Override
            public void passwordComplete() {
                mBinding.btnNext.setEnabled(true);
            }

            @Override
            public void keyEnterPress(String password, boolean isFinish) {

            }
        });
        // Calling bindData here creates the presenter, so mPresenter exists once onCreate returns.
        bindData();
    }

    public void bindData() {
        mPresenter = new PwdSUPresenter(this, this);
    }

    @Override
    public void onServerError(int resultcode, String msg) {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onNetworkWithDataError() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void showLoadingDialog() {
        // Built lazily; createProgressDialog also assigns the field itself.
        if (mLoadingDialog == null) {
            mLoadingDialog = createProgressDialog();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Request code 273 is not checked on return, because onActivityResult looks only at the result
     * code.
     */
    public static void startMe(Activity context,int step, String prePwd) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("step",step);
        intent.putExtra("prePwd",prePwd);
        context.startActivityForResult(intent,273);
    }

    public static void startMe(Activity context,int step, String prePwd,String token) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("step",step);
        intent.putExtra("prePwd",prePwd);
        intent.putExtra("token",token);
        context.startActivityForResult(intent,273);
    }

    private Dialog mLoadingDialog;

    public Dialog createProgressDialog() {
        mLoadingDialog = new Dialog(this, R.style.ProgressDialogStyle);
        mLoadingDialog.setContentView(R.layout.dialog_myprogress);
        mLoadingDialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams wl = mLoadingDialog.getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind the loading dialog undimmed.
        wl.dimAmount = 0.0f;
        mLoadingDialog.getWindow().setAttributes(wl);
        return mLoadingDialog;

    }

    @Override
    public void close() {

    }

    @Override
    public void showPageLoadingView() {

    }

    @Override
    public void hidePageLoadingView() {

    }

    @Override
    public void showTopTipView() {

    }

    @Override
    public void hideTopTipView() {

    }

    @Override
    public void showErrorTextOnly(String str) {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void showEmpty(String tip) {

    }

    @Override
    public void hideLoadErrorView() {

    }

    @Override
    public void hasContentWhenNetWorkError(boolean hasContent) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_next) {
            if (step == 1) {
                // The token is carried forward to step 2 only when present, which decides setPwd
                // or resetPwd there.
                if(StringUtils.isEmpty(token))
                    startMe(this, 2, mBinding.passwordView.getPassword());
                else
                    startMe(this, 2, mBinding.passwordView.getPassword(),token);
            } else {
                // On step 2 prePwd holds the step-1 entry; an exact string match is required.
                if(prePwd.equals(mBinding.passwordView.getPassword())){
                    // Only the MD5 of the password is sent, never the plain text.
                    if(StringUtils.isEmpty(token))
                    mPresenter.setPwd(SecretUtils.md5(mBinding.passwordView.getPassword()));
                    else
                        mPresenter.resetPwd(SecretUtils.md5(mBinding.passwordView.getPassword()),token);
                }else {
                    // On a mismatch the user stays on step 2 and can retype.
                    ToastUtils.showInMiddle(this,"两次交易密码输入不一致");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of RESULT_OK closes this screen, so step 1 finishes after step 2 succeeds.
        // Leaving step 2 with Back returns RESULT_CANCELED, and step 1 stays open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void updateSuccess() {
        // RESULT_OK here is what makes the waiting step-1 instance finish.
        setResult(RESULT_OK);
        finish();
    }
}
