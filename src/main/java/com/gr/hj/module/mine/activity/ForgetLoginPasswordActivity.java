/*
 * Sets a new login password for the phone passed in the launching intent, with an optional token,
 * submits it through ForgetPresenter and goes back once findSuccess is called. Each password field
 * has a progress-bar underline that fills from 0 to 100 when the field gains focus and empties
 * from 100 to 0 when it loses focus. A worker thread posts one message about every 2 ms to
 * AnimatHandler, which steps a shared counter by one and updates the bar. The thread stops when it
 * sees the counter reach its bound. The submit button is enabled only while both fields hold more
 * than five characters.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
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
import com.gr.hj.databinding.ActivityForgetBinding;
import com.gr.hj.module.mine.presenter.ForgetPresenter;
import com.gr.hj.module.mine.view.IForgetView;
import com.gr.hj.utils.Utils;

public class ForgetLoginPasswordActivity extends BasicActivity implements IForgetView {
    private ActivityForgetBinding mBinding;
    /**
     * One counter per field and direction: the "in" counters are reset to 0 and the "out" counters
     * to 100 on each focus change.
     */
    private int progInPWD;
    private int progInPwdC;
    private int progOutPwd = 100;
    private int progOutPwdC = 100;

    /**
     * These are message codes the handler switches on.
     */
    public static final int TYPE_PWD_IN = 1;
    public static final int TYPE_PWd_OUT = 2;
    public static final int TYPE_PWDC_IN = 3;
    public static final int TYPE_PWDC_OUT = 4;
    private String phone;
    private String password;
    private String password1;
    private String token;

    /**
     * Created with the activity, so its messages are handled on the thread that built it and
     * setProgress does not run on the worker threads.
     */
    private final AnimatHandler myHandler = new AnimatHandler();
    ForgetPresenter mPresenter;

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        // token is null when the activity was started through the one-argument startMe.
        phone = intent.getStringExtra("e_phone");
        token = intent.getStringExtra("e_token");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_forget, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void bindData() {
        setTitle("设置密码");
    }

    @Override
    public void setListener() {
        this.mBinding.btnSubmit.setOnClickListener(this);

        this.mBinding.edtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The counter is reset before the thread starts, so the loop's exit test sees
                    // 0 and runs the full fill. A fresh focus change while an older thread is
                    // still running lets both post steps for the same counter.
                    progInPWD = 0;
                    new AnimitInThread(TYPE_PWD_IN).start();
                } else {
                    progOutPwd = 100;
                    new AnimitOutThread(TYPE_PWd_OUT).start();
                }
            }
        });
        this.mBinding.edtPwdc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
        mBinding.edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm field is trimmed but this field is not. For example, "abcdef" with a
                // confirm of "abcdef" enables the button, while a confirm of "  abc  " trims to 3
                // characters and keeps it disabled.
                mBinding.btnSubmit.setEnabled(mBinding.edtPwdc.getText().toString().trim().length() > 5 && s.toString().length() > 5);

            }
        });  mBinding.edtPwdc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule from the confirm side: the other field is trimmed and this text is
                // not.
                mBinding.btnSubmit.setEnabled(mBinding.edtPwd.getText().toString().trim().length() > 5&&s.toString().length()>5);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                password = mBinding.edtPwd.getText().toString();
                password1 = mBinding.edtPwdc.getText().toString();
                // Mismatch is tested before length, so "12345" typed twice gets the length message
                // and "123456" with "123457" gets the mismatch message.
                if (TextUtils.isEmpty(password)) {
                    Utils.showToast("请输入密码");
                } else if (TextUtils.isEmpty(password1)) {
                    Utils.showToast("请输入确认密码");
                } else if (!password.equals(password1)) {
                    Utils.showToast("两次密码不一致，请重新输入");
                } else if (password.length() < 6) {
                    Utils.showToast("密码长度不能少于6位");
                } else {
                    // token may be null here (see the one-argument startMe).
                    mPresenter.findPassword(phone, password, token);
                }

                break;
            default:
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ForgetPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void initView() {

    }

    /**
     * Called by the presenter after a successful reset.
     */
    @Override
    public void findSuccess() {
        onBackPressed();
    }

    public static void startMe(Context context, String phone, String token) {
        Intent intent = new Intent(context, ForgetLoginPasswordActivity.class);
        intent.putExtra("e_phone", phone);
        intent.putExtra("e_token", token);
        context.startActivity(intent);
    }

    /**
     * Puts no token extra, so getDataFromIntent reads token as null.
     */
    public static void startMe(Context context, String phone) {
        Intent intent = new Intent(context, ForgetLoginPasswordActivity.class);
        intent.putExtra("e_phone", phone);
        context.startActivity(intent);
    }

    public class AnimatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages queued before the worker sees the bound can still arrive, so a counter may
            // pass 100 or fall below 0. The bounds checks then skip setProgress, and return has
            // the same effect as break.
            switch (msg.what) {
                case TYPE_PWDC_IN:
                    progInPwdC++;
                    if (progInPwdC <= 100) {
                        mBinding.linePwdC.setProgress(progInPwdC);
                    } else {
                        return;
                    }
                    break;
                case TYPE_PWD_IN:
                    progInPWD++;
                    if (progInPWD <= 100) {
                        mBinding.linePwd.setProgress(progInPWD);
                    } else {
                        return;
                    }
                    break;
                case TYPE_PWd_OUT:
                    progOutPwd--;
                    if (progOutPwd >= 0) {
                        mBinding.linePwd.setProgress(progOutPwd);
                    } else {
                        return;
                    }
                    break;
                case TYPE_PWDC_OUT:
                    progOutPwdC--;
                    if (progOutPwdC >= 0) {
                        mBinding.linePwdC.setProgress(progOutPwdC);
                    } else {
                        return;
                    }
                    break;
            }
        }
    }

    public class AnimitInThread extends Thread {

        private final int msgWhat;

        public AnimitInThread(int msgWhat) {
            this.msgWhat = msgWhat;
        }

        @Override
        public void run() {
            super.run();
            // Each pass sleeps 2 ms before checking, so a fill takes about 100 steps and at least
            // about 200 ms. An interrupt is only logged and the loop goes on.
            while (true) {

                try {
                    Thread.sleep(2);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                // The counter read here is advanced on the handler's thread, so the loop ends only
                // after the handler has pushed it to 100 or beyond.
                if (msgWhat == TYPE_PWD_IN && progInPWD >= 100) {
                    return;
                } else if (msgWhat == TYPE_PWDC_IN && progInPwdC >= 100) {
                    return;
                } else {
                    Message msg = new Message();
                    msg.what = msgWhat;
                    myHandler.sendMessage(msg);
                }
            }

        }

    }

    public class AnimitOutThread extends Thread {

        private final int msgWhat;

        public AnimitOutThread(int msgWhat) {
            this.msgWhat = msgWhat;
        }

        @Override
        public void run() {
            super.run();
            // Mirrors AnimitInThread: it counts down from 100, and its loop ends once the handler
            // has brought the counter to 0 or below.
            while (true) {

                try {
                    Thread.sleep(2);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                // The exit test is checked after each sleep, so one extra message may be posted
                // after the counter has already reached 0.
                if (msgWhat == TYPE_PWd_OUT && progOutPwd <= 0) {
                    return;
                } else if (msgWhat == TYPE_PWDC_OUT && progOutPwdC <= 0) {
                    return;
                } else {
                    Message msg = new Message();
                    msg.what = msgWhat;
                    myHandler.sendMessage(msg);
                }
            }

        }

    }
}
