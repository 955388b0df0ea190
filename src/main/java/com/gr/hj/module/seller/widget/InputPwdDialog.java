/*
 * A centred dialog for entering a password in a PasswordView. The constructor inflates the layout
 * and sets window attributes before initEvent attaches listeners, since those listeners use the
 * binding. Closing dismisses it, the forget link opens VerificationPhoneActivity and dismisses,
 * and completing the password hands it to the InputListener, which must be set before input
 * completes because it is called unchecked.
 */
package com.gr.hj.module.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.DialogInputpwdBinding;
import com.gr.hj.module.seller.activity.VerificationPhoneActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.ui.PasswordView;

public class InputPwdDialog extends Dialog implements View.OnClickListener {
    DialogInputpwdBinding mBinding;
    InputListener inputListener;

    public InputListener getInputListener() {
        return inputListener;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            dismiss();
        } else if (id == R.id.tv_forget) {
            // The verification screen is started before dismissing, using the dialog's context.
            VerificationPhoneActivity.startMe(getContext());
            dismiss();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public InputPwdDialog(Context context) {
        super(context, R.style.CitySelectDialogStyle);
        initDialog();
        initEvent();
    }


    private void initDialog() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_inputpwd, null, false);
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.9f;
        lp.gravity = Gravity.CENTER;
        // The width is the display width times 3 over 3.5, about 86 percent; e.g. 1080 px gives
        // 925.7, truncated to 925.
        lp.width = (int) (UIHelper.getDisplayWidth()*3/3.5);
        lp.windowAnimations = R.style.CitySelectDialogAnimation;
        dialogWindow.setAttributes(lp);

        // Touches outside the window do not dismiss it; the close button and forget link do.
        setCanceledOnTouchOutside(false);
    }

    private void initEvent() {
        mBinding.imgClose.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordComplete() {
                // Fires once the view reports the full password; the dialog is not dismissed here,
                // so the listener decides what follows.
                inputListener.inputComplete(mBinding.passwordView.getPassword());
            }

            @Override
            public void keyEnterPress(String str, boolean complete) {

            }
        });
    }



    public interface InputListener{
        void inputComplete(String p);
    }
}
