/*
 * A free-text variant of the input dialog: an EditText in BaseDialog's content area that is filled
 * and read as a String. Showing the dialog toggles the soft keyboard after a 100 ms delay. The
 * dialog is its own dismiss listener, which hides the keyboard on every dismissal.
 */
package com.gr.hj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gr.hj.R;
import com.gr.hj.utils.Utils;

public class InputStrDialog extends BaseDialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    private EditText mEtInput;

    public InputStrDialog(Context context) {
        super(context);
        initDialog();
        setOnDismissListener(this);
        mEtInput.requestFocus(mEtInput.getText().length() - 1);

    }

    private void initDialog() {
        View view = View.inflate(getContext(), R.layout.dialog_single_inputtxt, null);
        mEtInput = (EditText) view.findViewById(R.id.txt_dialog_content);
        setContent(view);
    }

    /**
     * This overloads BaseDialog.setContent, but a String argument fills the EditText instead of
     * adding a view. The cursor is moved to the end of the text.
     */
    public InputStrDialog setContent(String itemNum) {
        mEtInput.setText(itemNum);
        mEtInput.setSelection(mEtInput.getText().length());
        return this;
    }

    /**
     * Returns trimmed text, which may be an empty string.
     */
    public String getContent() {
        String s = mEtInput.getText().toString().trim();
        return s;
    }

    /**
     * Unlike InputDialog's factory, this one sets no left-button listener, so that button does
     * nothing until the caller sets one.
     */
    public static InputStrDialog createTipDialog(Context context, String title, String content) {
        final InputStrDialog dialog = new InputStrDialog(context);
        dialog.setContent(content).setTitleText(title);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        closeSoftKey();
    }

    /**
     * The keyboard toggle is queued on the EditText and fires about 100 ms after super.show().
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
