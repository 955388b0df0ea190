/*
 * Payment result tip dialog with a single OK button that does not close when the user taps outside
 * it. setReuslt stores the flags and sets the title and message. On dismiss it finishes the host
 * activity only when both the pay-success flag and the close-activity flag are set.
 */
package com.gr.hj.module.order.widget;

import android.app.Activity;
import android.content.DialogInterface;

import com.gr.hj.dialog.TipDialog;

/**
 * 交易结果提示框
 */

public class NewPayResultDialog extends TipDialog implements DialogInterface.OnDismissListener {
    public static final int TYPE_SUCCESS = 1;   // 成功
    public static final int TYPE_FAIL = 2;       // 失败
    public static final int TYPE_OTHER = 3;      // 其他(中间状态)
    Activity mActivity;
    private boolean mIsActivityCancel = false;    // 是否关闭 Activity
    boolean mIsFromOrder = false;
    boolean mIsPaySuccess = false;
    boolean isMall = false;//是否商城进入


    public NewPayResultDialog(Activity context) {
        super(context);
        mActivity = context;
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        setSingleBtnText("确定");
    }

    public void setReuslt(String message, boolean isCloseActivity, boolean isFromOrder, boolean isPaySuccess) {
        mIsFromOrder = isFromOrder;
        mIsPaySuccess = isPaySuccess;
        mIsActivityCancel = isCloseActivity;
        setTitleText("支付结果");
        setMessage(message);
    }
    public void setPayMall(boolean b) {
        isMall = b;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Example: a failed payment with close requested leaves the activity open, because
        // mIsPaySuccess is false.
        if (mIsPaySuccess && mIsActivityCancel) {
            mActivity.finish();
        }
    }
}
