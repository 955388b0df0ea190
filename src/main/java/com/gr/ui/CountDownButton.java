package com.gr.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button for sending a verification code: start() disables it and counts down 60 seconds on
 * its face, then it shows its own text again and can be pressed; cancel() ends the count at once.
 */
public class CountDownButton extends Button {

    private static final int SECONDS = 60;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CharSequence mNormalText;
    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSecondsLeft <= 0) {
                cancel();
                return;
            }
            setText(mSecondsLeft + "s后重新获取");
            mSecondsLeft--;
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        if (mNormalText == null) {
            mNormalText = getText();
        }
        setEnabled(false);
        mSecondsLeft = SECONDS;
        mTick.run();
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
        if (mNormalText != null) {
            setText(mNormalText);
            mNormalText = null;
        }
        setEnabled(true);
    }
}
