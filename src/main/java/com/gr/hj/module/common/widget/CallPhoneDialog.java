/*
 * Shows a phone number in a full-width sheet pinned to the bottom of the screen. setPhone trims
 * the number and displays it. 呼叫 closes the sheet and passes the number to the dialer with
 * ACTION_DIAL, which only pre-fills it, so the user still confirms the call and no call permission
 * is needed.
 */
package com.gr.hj.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gr.hj.R;

/**
 * Bottom sheet showing a phone number; 呼叫 opens the dialer with it, 取消 closes the sheet.
 */
public class CallPhoneDialog extends Dialog {

    private final TextView mTvPhone;
    private String mPhone;

    public CallPhoneDialog(Context context) {
        super(context, R.style.ShareDialogStyle);
        setContentView(R.layout.dialog_call_phone);
        Window window = getWindow();
        // The window params are changed after setContentView: full width, height wrapping the
        // content, and gravity at the bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        mTvPhone = findViewById(R.id.tv_phone);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_call).setOnClickListener(v -> {
            // The sheet closes first, even when there is no number to dial.
            dismiss();
            // An empty number has nothing to dial.
            if (!TextUtils.isEmpty(mPhone)) {
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
            }
        });
    }

    public void setPhone(String phone) {
        // A null number stays null, and " 123 " becomes "123", so the shown and dialed number
        // carries no stray spaces.
        mPhone = phone == null ? null : phone.trim();
        mTvPhone.setText(mPhone);
    }
}
