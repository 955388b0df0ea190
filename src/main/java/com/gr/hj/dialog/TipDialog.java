/*
 * A message dialog that puts a single TextView into BaseDialog's content area and styles it
 * through chainable and plain setters. Construction calls setTitleText(""), which leaves the title
 * not VISIBLE. After that, a title set later shows only once showTitleText is called. setWidth can
 * widen the window after construction, and the factory wires the left button to dismiss the
 * dialog.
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
public class TipDialog extends BaseDialog {

    private final String TAG = TipDialog.class.getSimpleName();

    private TextView mMessageTxt;

    public TipDialog(Context context) {
        super(context);
        initDialog();
    }

    /**
     * Overrides the constructor's 3/4 width. Integer division truncates, e.g. 1080 * 6 / 7 = 925
     * px. The dimAmount of 0.6 set earlier is kept.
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
        View view = View.inflate(getContext(), R.layout.dialog_single_message, null);
        mMessageTxt = (TextView) view.findViewById(R.id.txt_dialog_content);
        // An empty title routes to hideTitleText, so the title is not VISIBLE until showTitleText
        // is called.
        setTitleText("");
        setContent(view);
    }

    public void setTextGravity(int i) {
        mMessageTxt.setGravity(i);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp units.
     */
    public TipDialog setMessageSize(int size) {
        mMessageTxt.setTextSize(size);
        return this;
    }

    /**
     * An empty message hides the TextView; setText does not restore visibility, so a later
     * non-empty message stays hidden.
     */
    public TipDialog setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTxt.setText(message);
        } else {
            mMessageTxt.setVisibility(View.GONE);
        }
        return this;
    }

    public TipDialog setTextMessageColor(int id) {
        mMessageTxt.setTextColor(id);
        return this;
    }

    public TipDialog setMessage(SpannableStringBuilder message) {
        if (!TextUtils.isEmpty(message)) {
            mMessageTxt.setText(message);
        } else {
            mMessageTxt.setVisibility(View.GONE);
        }
        return this;
    }

    public TipDialog setMessageGravity(int gravity) {
        mMessageTxt.setGravity(gravity);
        return this;
    }

    /**
     * The left button only dismisses; the title set here still needs showTitleText to appear.
     */
    public static TipDialog createTipDialog(Context context, String title, String message) {
        final TipDialog dialog = new TipDialog(context);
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

    public void setTextBold(){
        mMessageTxt.getPaint().setFakeBoldText(true);
    }

    public TextView getMsgTv(){
        return mMessageTxt;
    }

    /**
     * Only delegates, so its behavior matches BaseDialog.hideTitleText.
     */
    @Override
    public BaseDialog hideTitleText() {
        return super.hideTitleText();
    }
}
