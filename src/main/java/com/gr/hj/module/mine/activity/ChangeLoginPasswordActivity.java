/*
 * Lets the user change the login password through three fields: new password, confirmation and old
 * password. Each field has an underline bar that animates when focus changes. Gaining focus resets
 * that field's "in" counter to 0 and starts an AnimitInThread, which posts a message every 2 ms.
 * AnimatHandler handles each message by raising the counter and setting the bar's progress,
 * stopping at 100. Losing focus runs the same cycle downward from 100 with an AnimitOutThread. The
 * submit button is enabled only when all three fields hold at least six characters, and a click
 * validates the input before handing the old and new password to the presenter.
 */
package com.gr.hj.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityChangeLoginPasswordBinding;
import com.gr.hj.module.mine.presenter.ChangeLoginPasswordPresenter;
import com.gr.hj.module.mine.view.IChangeLoginPasswordView;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.ToastUtils;

/**
 * 登录密码页面
 */

public class ChangeLoginPasswordActivity extends BasicActivity implements IChangeLoginPasswordView {


    ActivityChangeLoginPasswordBinding mBinding;
    ChangeLoginPasswordPresenter mPresenter;
    String mKey;

    /**
     * Message codes are shared by the focus listeners, the threads and AnimatHandler. Each field
     * has an "in" and an "out" code with its own counter. The "in" counters start at 0 and count
     * up, and the "out" counters start at 100 and count down.
     */
    public static final int TYPE_PWD_IN = 1;
    public static final int TYPE_PWd_OUT = 2;
    private int progInPWD;
    private int progOutPwd = 100;

    public static final int TYPE_PWDC_IN = 3;
    public static final int TYPE_PWDC_OUT = 4;
    private int progInPwdC;
    private int progOutPwdC = 100;

    public static final int TYPE_OLD_IN = 5;
    public static final int TYPE_OLD_OUT = 6;
    private int progInOld;
    private int progOutOld = 100;

    String mStrNewPasswordAgain;
    String mStrNewPassword;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * handleMessage therefore runs there, which lets it touch the bars posted to from the worker
     * threads.
     */
    private final AnimatHandler myHandler = new AnimatHandler();

    @Override
    public void changeSuccess() {
        // Finishes without setting a result, unlike close, which sets RESULT_OK first.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_change_login_password, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("修改密码");
    }


    @Override
    public void setListener() {
        mBinding.btnSubmit.setOnClickListener(this);
        // The same pattern repeats for all three fields. The counter is reset before the thread
        // starts, so a refocus restarts the animation from 0 (or from 100) instead of resuming.
        mBinding.edtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    progInPWD = 0;
                    new AnimitInThread(TYPE_PWD_IN).start();
                } else {
                    progOutPwd = 100;
                    new AnimitOutThread(TYPE_PWd_OUT).start();
                }
            }
        });
        mBinding.edtPwdc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    progInPwdC = 0;
                    new AnimitInThread(TYPE_PWDC_IN).start();
                } else {
                    progOutPwdC = 100;
                    new AnimitOutThread(TYPE_PWDC_OUT).start();
                }
            }
        });
        mBinding.edtOld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    progInOld = 0;
                    new AnimitInThread(TYPE_OLD_IN).start();
                } else {
                    progOutOld = 100;
                    new AnimitOutThread(TYPE_OLD_OUT).start();
                }
            }
        });
        mBinding.edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only if the confirm, new and old fields all exceed 5
                // characters. The other two fields are measured trimmed, but the edited text
                // itself is measured untrimmed, so six spaces count as 6 here.
                boolean b = mBinding.edtPwdc.getText().toString().trim().length() > 5
                        && editable.toString().length() > 5
                        && mBinding.edtOld.getText().toString().trim().length() > 5;
                mBinding.btnSubmit.setEnabled(b);
            }
        });

        mBinding.edtPwdc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Mirrors the new-password watcher, with the roles of the new and confirm fields
                // swapped.
                boolean b = mBinding.edtPwd.getText().toString().trim().length() > 5
                        && editable.toString().length() > 5
                        && mBinding.edtOld.getText().toString().trim().length() > 5;
                mBinding.btnSubmit.setEnabled(b);
            }
        });

        mBinding.edtOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Mirrors the other watchers, with the old-password field as the one being edited.
                boolean b = mBinding.edtPwd.getText().toString().trim().length() > 5
                        && editable.toString().length() > 5
                        && mBinding.edtPwdc.getText().toString().trim().length() > 5;
                mBinding.btnSubmit.setEnabled(b);
            }
        });
    }

    /**
     * Creates the presenter once, lazily. onClick calls mPresenter directly, so this must have run
     * before the first click.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ChangeLoginPasswordPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void close() {
        setResult(RESULT_OK);
        // The user name is captured before onUpgrade runs. It is then written back as the
        // telephone of a freshly built UserEntity, with no other field set here.
        String userName = UserOperation.getInstance().getUserName();
        UserOperation.getInstance().onUpgrade();
        UserEntity userEntity = new UserEntity();
        userEntity.setTelephone(userName);
        UserOperation.getInstance().setUserInfo(userEntity);
        super.close();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_submit:
                // Checks run in this order: either field empty, then mismatch, then length. For
                // example, "abc12" typed twice passes the first two checks and fails on length 5.
                mStrNewPassword = mBinding.edtPwd.getText().toString().trim();
                mStrNewPasswordAgain = mBinding.edtPwdc.getText().toString().trim();
                if (TextUtils.isEmpty(mStrNewPassword) ||
                        TextUtils.isEmpty(mStrNewPasswordAgain)) {

                    ToastUtils.show(ChangeLoginPasswordActivity.this, "密码不能为空", 1);
                    return;
                }
                if (!mStrNewPasswordAgain.equals(mStrNewPassword)) {

                    ToastUtils.show(ChangeLoginPasswordActivity.this, "两次输入的密码不一致", 1);
                    return;
                }
                if (mStrNewPasswordAgain.length() < 6) {

                    ToastUtils.show(ChangeLoginPasswordActivity.this, "密码长度不能少于6位", 1);
                    return;
                }
                // The old password is passed untrimmed, unlike the two new-password values.
                String old = mBinding.edtOld.getText().toString();
                mPresenter.changeLoginPassword(old, mStrNewPassword);
                break;
        }
    }

    /**
     * Launches the screen with no extras.
     */
    public static void startMe(Activity activity) {
        Intent intent = new Intent(activity, ChangeLoginPasswordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Each message moves one counter by one step and applies it to the matching bar. Values
     * outside 0..100, such as 101 or -1, are skipped, so messages that overshoot change nothing
     * visible.
     */
    public class AnimatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_PWD_IN:
                    progInPWD++;
                    if (progInPWD > 100) {
                        break;
                    } else {
                        mBinding.linePwd.setProgress(progInPWD);
                    }
                    break;
                case TYPE_PWd_OUT:
                    progOutPwd--;
                    if (progOutPwd < 0) {
                        break;
                    } else {
                        mBinding.linePwd.setProgress(progOutPwd);
                    }
                    break;

                case TYPE_PWDC_IN:
                    progInPwdC++;
                    if (progInPwdC > 100) {
                        break;
                    } else {
                        mBinding.linePwdC.setProgress(progInPwdC);
                    }
                    break;
                case TYPE_PWDC_OUT:
                    progOutPwdC--;
                    if (progOutPwdC < 0) {
                        break;
                    } else {
                        mBinding.linePwdC.setProgress(progOutPwdC);
                    }
                    break;

                case TYPE_OLD_IN:
                    progInOld++;
                    if (progInOld > 100) {
                        break;
                    } else {
                        mBinding.lineOld.setProgress(progInOld);
                    }
                    break;
                case TYPE_OLD_OUT:
                    progOutOld--;
                    if (progOutOld < 0) {
                        break;
                    } else {
                        mBinding.lineOld.setProgress(progOutOld);
                    }
                    break;
            }
        }
    }

    /**
     * Sleeps 2 ms per step, so a full run from 100 to 0 takes at least 200 ms. The counter is
     * decremented on the handler's thread, so this loop only sees the value reach 0 after the
     * posted messages are handled. Extra messages sent in between are absorbed by the handler's
     * range check. An interrupt is printed and the loop keeps going.
     */
    public class AnimitOutThread extends Thread {

        private final int msgWhat;

        public AnimitOutThread(int msgWhat) {

            this.msgWhat = msgWhat;
        }

        @Override
        public void run() {
            super.run();

            while (true) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
                // The thread stops when the counter for its own code reaches 0. Codes that match
                // none of these branches never stop the loop.
                if (msgWhat == TYPE_PWd_OUT && progOutPwd <= 0) {
                    break;
                } else if (msgWhat == TYPE_PWDC_OUT && progOutPwdC <= 0) {
                    break;
                }else if(msgWhat == TYPE_OLD_OUT && progOutOld <= 0){
                    break;
                }
                Message message = new Message();
                message.what = msgWhat;
                myHandler.sendMessage(message);
            }
        }
    }

    /**
     * Mirrors AnimitOutThread, ending once its counter reaches 100.
     */
    public class AnimitInThread extends Thread {
        private final int msgWhat;

        public AnimitInThread(int msgWhat) {
            this.msgWhat = msgWhat;
        }

        @Override
        public void run() {
            super.run();

            while (true) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
                if (msgWhat == TYPE_PWD_IN && progInPWD >= 100) {
                    break;
                } else if (msgWhat == TYPE_PWDC_IN && progInPwdC >= 100) {
                    break;
                }else if(msgWhat == TYPE_OLD_IN && progInOld >= 100){
                    break;
                }
                Message message = new Message();
                message.what = msgWhat;
                myHandler.sendMessage(message);
            }
        }
    }
}
