/*
 * Settings screen that sends each row tap to another screen or action, and gets results back
 * through ISettingView callbacks from a SettingPresenter built on first request. The cache row
 * shows the size from DataCleanManager. After a confirm dialog it clears the address-city store
 * and the cache, then reads the size again. The cancellation row asks the presenter to check the
 * user, and verificationUser then picks the next screen from the returned status. The password row
 * first checks login through UserOperation.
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
import com.gr.hj.databases.business.AddressCityOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivitySettingBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.dialog.VersionUpdataDialog;
import com.gr.hj.module.mine.address_mag.activity.AddressListActivity;
import com.gr.hj.module.mine.presenter.SettingPresenter;
import com.gr.hj.module.mine.view.ISettingView;
import com.gr.hj.utils.DataCleanManager;
import com.gr.model.common_entity.VersionBean;
import com.gr.model.user.CancellationData;

public class AppSettingActivity extends BasicActivity implements View.OnClickListener, ISettingView {
    /**
     * Exists only after onCreate; every method that touches a view goes through it, so they all
     * need onCreate to have run first.
     */
    private ActivitySettingBinding mBinding;
    /**
     * Assigned only in getPresenter; onClick calls it directly for the cancellation row, so
     * getPresenter must have run before that row is tapped.
     */
    SettingPresenter mPresenter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AppSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is passed to setContent rather than setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_setting, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("设置");
        // If reading the size throws, the exception is only printed and the label keeps the text
        // the layout gave it.
        try {
            mBinding.tvClearcache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        mBinding.tvClearcache.setOnClickListener(this);
        mBinding.llCancellation.setOnClickListener(this);
        mBinding.llUserinfo.setOnClickListener(this);
        mBinding.llRepPassword.setOnClickListener(this);
        mBinding.llAddress.setOnClickListener(this);
        mBinding.llNews.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_news:
                MsgSettingActivity.startMe(this);
                break;
            case R.id.ll_cancellation:
                mPresenter.verificationUser();
                break;
            case R.id.ll_userinfo:
                MineInfoActivity.startMe(this);
                break;
            case R.id.ll_address:
                AddressListActivity.startMe(this);
                break;
            case R.id.ll_rep_password:
                // Changing the password needs a logged-in user. Otherwise the login screen opens
                // instead, with LOGIN_JUMP_MINE passed as given.
                if (!UserOperation.getInstance().isUserLogin()) {
                    LoginActivity.startMe(this, LoginActivity.LOGIN_JUMP_MINE);
                } else {
                    CommonCodeVerificationActivity.startMe(this);
                }
                break;
            case R.id.tv_clearcache:
                // A new dialog is built on every tap, and both listeners capture this local so
                // they can dismiss it.
                TipDialog clearDialog = new TipDialog(this);
                clearDialog.setTitle("");
                clearDialog.setMessage("确定清除缓存？");
                clearDialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearDialog.dismiss();
                    }
                });
                clearDialog.setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The size is read after both clears so the label shows what is left. Any
                        // exception skips the remaining steps, so there is no toast and the dialog
                        // stays open.
                        try {
                            new AddressCityOperation().onUpgrade();
                            DataCleanManager.clearAllCache(AppSettingActivity.this);
                            showToast("已成功清除");
                            mBinding.tvClearcache.setText(DataCleanManager.getTotalCacheSize(AppSettingActivity.this));
                            clearDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                clearDialog.show();
                break;

        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused; this activity is passed as both the context and the view.
        if (mPresenter == null) {
            mPresenter = new SettingPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onShowUpdateDialog(VersionBean.VersionInfo data) {
        VersionUpdataDialog dialog = new VersionUpdataDialog(this, data);
        // Ties the dialog to this activity before it is shown.
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    /**
     * 验证用户做下一步
     */
    @Override
    public void verificationUser(CancellationData.Data data) {
        // Status 0 goes straight to the success screen with the account from the response; any
        // other status starts the flow at reason selection in CancellationActivity.
        if (data.getStatus() == 0) {
            Intent intent = new Intent(this, CancellationSuccessActivity.class);
            intent.putExtra("account", data.getAccount());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, CancellationActivity.class));
        }
    }
}
