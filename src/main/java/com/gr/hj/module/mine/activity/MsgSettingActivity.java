/*
 * Shows the message-notification settings screen: it inflates its layout, sets the title and
 * creates its presenter on demand. The intent handling, listeners, network reload and detail
 * binding that its base class and view interface require are left empty.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityMsgSettingBinding;
import com.gr.hj.module.mine.presenter.MsgSettingPresenter;
import com.gr.hj.module.mine.view.IMsgSettingView;
import com.gr.model.user.SysMsgData;

public class MsgSettingActivity extends BasicActivity implements IMsgSettingView {


    private MsgSettingPresenter mPresenter;
    private ActivityMsgSettingBinding mBinding;

    /**
     * Starts the screen with no extras, matching getDataFromIntent, which reads nothing beyond the
     * base class.
     */
    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, MsgSettingActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_msg_setting, null, false);
        setContent(mBinding.getRoot());

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);

    }

    @Override
    public void bindData() {
        setTitle("消息通知");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {

        // Created once, on the first call, with this activity passed for both arguments; later
        // calls return the same instance.
        if (mPresenter == null) {
            mPresenter = new MsgSettingPresenter(this, this);

        }
        return mPresenter;

    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    /**
     * Required by IMsgSettingView; any data delivered here is ignored and nothing on screen
     * changes.
     */
    @Override
    public void bindDetailData(SysMsgData.SysMsgItem data) {

    }
}
