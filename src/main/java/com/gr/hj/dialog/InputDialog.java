/*
 * A numeric input dialog that puts an EditText into BaseDialog's content area. It converts between
 * int and text through setNum and getNum. show() places the cursor at the end and, 100 ms after
 * the window is shown, toggles the soft keyboard. The dialog registers itself as its own dismiss
 * listener, so every dismissal path hides the keyboard.
 */
package com.gr.hj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gr.hj.R;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;

public class InputDialog extends BaseDialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    private final String TAG = InputDialog.class.getSimpleName();

    private EditText mEtInput;

    public InputDialog(Context context) {
        super(context);
        initDialog();
        setOnDismissListener(this);
        mEtInput.requestFocus(mEtInput.getText().length() - 1);

    }

    /**
     * The view is inflated without a parent and then attached through setContent.
     * LinearLayout.LayoutParams assume the EditText sits in a LinearLayout, and they give it
     * wrap-content width, 40 dp height and a 10 dp top margin.
     */
    private void initDialog() {
        View view = View.inflate(getContext(), R.layout.dialog_single_input, null);
        mEtInput = (EditText) view.findViewById(R.id.txt_dialog_content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIHelper.dip2px(40.0f));
        params.topMargin = UIHelper.dip2px(10.0f);
        mEtInput.setLayoutParams(params);
        setContent(view);
    }

    /**
     * Places the cursor after the digits, e.g. 12 becomes "12" with the selection at index 2.
     */
    public InputDialog setNum(int itemNum) {
        mEtInput.setText(String.valueOf(itemNum));
        mEtInput.setSelection(mEtInput.getText().length());
        return this;
    }

    /**
     * Text that is empty, non-numeric or outside int range falls into the catch and yields 0, e.g.
     * " 7 " gives 7 while "" and "abc" give 0.
     */
    public int getNum() {
        String s = mEtInput.getText().toString().trim();
        int currentBuyNum = 0;
        try {
            currentBuyNum = Integer.valueOf(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentBuyNum;
    }

    /**
     * setTitleText returns BaseDialog, so it must come last in the chain. The left button hides
     * the keyboard before dismissing, and onDismiss hides it again.
     */
    public static InputDialog createTipDialog(Context context, String title, int num) {
        final InputDialog dialog = new InputDialog(context);
        dialog.setNum(num).setTitleText(title);
        dialog.setOnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.hideKeyBoard(dialog.getContext(), dialog.getWindow());
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Only the dismiss listener is registered in the constructor, so this body has no effect
     * there.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        closeSoftKey();
    }

    /**
     * super.show() runs first; the posted toggle runs about 100 ms later, after the window is on
     * screen.
     */
    @Override
    public void show() {
        mEtInput.setSelection(mEtInput.getText().length());
        mEtInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 100);
        super.show();
    }

    public void closeSoftKey() {
        Utils.hideKeyBoard(getContext(), getWindow());
    }
}
