/*
 * A message dialog with two stacked TextViews inside BaseDialog's content area. Size, color,
 * gravity and bold setters act only on the first message. The second message is set only through
 * setMessageTow. Construction calls setTitleText(""), so a later title stays hidden until
 * showTitleText is called. setWidth can widen the window to 6/7 of the display after construction.
 */
package com.gr.hj.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.utils.UIHelper;

/**
 * 文本Dailog
 */
public class TipDialog2 extends BaseDialog {

    private final String TAG = TipDialog2.class.getSimpleName();

    private TextView mMessageTxt;
    /**
     * Second message line; only setMessageTow touches it, and an empty value hides it for good.
     */
    private TextView mMessageTxtTow;

    public TipDialog2(Context context) {
        super(context);
        initDialog();
    }

    /**
     * Replaces the 3/4 width from BaseDialog; e.g. a 1080 px display gives 1080 * 6 / 7 = 925 px
     * after truncation.
     */
    public void setWidth(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = UIHelper.getDisplayWidth() * 6 / 7;
        lp.windowAnimations = R.style.CitySelectDialogAnimation;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initDialog() {
        // Both TextViews come from this one inflated layout, and setContent attaches it below any
        // earlier content.
        View view = View.inflate(getContext(), R.layout.dialog_tow_message, null);
        mMessageTxt = (TextView) view.findViewById(R.id.txt_dialog_content);
        mMessageTxtTow = (TextView) view.findViewById(R.id.txt_dialog_content_tow);
        // Routes to hideTitleText, leaving the title not VISIBLE until showTitleText is called.
        setTitleText("");
        setContent(view);
    }

    public void setTextGravity(int i) {
        mMessageTxt.setGravity(i);
    }

    public TipDialog2 setMessageSize(int size) {
        mMessageTxt.setTextSize(size);
        return this;
    }

    /**
     * An empty message sets the first TextView to GONE, and setText never brings it back.
     */
    public TipDialog2 setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTxt.setText(message);
        } else {
            mMessageTxt.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Same rule for the second TextView: empty hides it, and a later setText does not re-show it.
     */
    public TipDialog2 setMessageTow(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTxtTow.setText(message);
        } else {
            mMessageTxtTow.setVisibility(View.GONE);
        }
        return this;
    }

    public TipDialog2 setTextMessageColor(int id) {
        mMessageTxt.setTextColor(id);
        return this;
    }

    public TipDialog2 setMessage(SpannableStringBuilder message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTxt.setText(message);
        } else {
            mMessageTxt.setVisibility(View.GONE);
        }
        return this;
    }

    public TipDialog2 setMessageGravity(int gravity) {
        mMessageTxt.setGravity(gravity);
        return this;
    }

    /**
     * Only the first message can be passed here; call setMessageTow separately, and the left
     * button simply dismisses.
     */
    public static TipDialog2 createTipDialog(Context context, String title, String message) {
        final TipDialog2 dialog = new TipDialog2(context);
        dialog.setMessage(message).setTitleText(title);
        dialog.setOnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public void setTextSize(int size){
        mMessageTxt.setTextSize(size);
    }

    public void setTextColor(int color){
        mMessageTxt.setTextColor(color);
    }

    /**
     * Fake bold is applied to the first message only.
     */
    public void setTextBold(){
        mMessageTxt.getPaint().setFakeBoldText(true);
    }

    public TextView getMsgTv(){
        return mMessageTxt;
    }

    @Override
    public BaseDialog hideTitleText() {
        return super.hideTitleText();
    }
}
