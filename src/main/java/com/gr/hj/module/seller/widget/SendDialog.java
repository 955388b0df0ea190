/*
 * Collects a tracking number and an express company for a shipment. The constructor inflates the
 * layout binding, and each show() call re-attaches the listeners before displaying the dialog.
 * Tapping the company field opens an ExpressPopWindow filled from expressBeanList and stores the
 * pick in chooseExpress. Tapping the icon at the right end of the number field asks the
 * SendListener to scan a code. Callers set the list and listener before showing, read getExpressNo
 * and getExpressCom afterwards, and dismissal hides the soft keyboard.
 */
package com.gr.hj.module.seller.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.DialogSendBinding;
import com.gr.hj.dialog.BaseDialog;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.ExpressData;

import java.util.List;

public class SendDialog extends BaseDialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener{
    DialogSendBinding mBinding;
    private ExpressPopWindow popupWindow;
    /**
     * Company picked in the drop-down. It stays null until the user chooses one, so getExpressCom
     * can return null.
     */
    ExpressData.ExpressBean chooseExpress;
    /**
     * Options for the drop-down. They are read only when the popup opens, so a list set later
     * takes effect on the next tap.
     */
    List<ExpressData.ExpressBean> expressBeanList;

    public SendListener getSendListener() {
        return sendListener;
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    SendListener sendListener;
    public SendDialog(Context context) {
        super(context);
        initDialog();
        // Registers this dialog as its own dismiss listener so that closing it also closes the
        // keyboard.
        setOnDismissListener(this);
        mBinding.edtNo.requestFocus(mBinding.edtNo.getText().length()-1);
    }

    public List<ExpressData.ExpressBean> getExpressBeanList() {
        return expressBeanList;
    }

    public void setExpressBeanList(List<ExpressData.ExpressBean> expressBeanList) {
        this.expressBeanList = expressBeanList;
    }

    private void initDialog() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_send, null, false);
        setContent(mBinding.getRoot());
    }

    public SendDialog setSendNo(String no) {
        mBinding.edtNo.setText(String.valueOf(no));
        // Puts the caret after the prefilled number so typing continues at the end. Returns this
        // so calls can be chained.
        mBinding.edtNo.setSelection(mBinding.edtNo.getText().length());
        return this;
    }

    public String getExpressNo() {
        return mBinding.edtNo.getText().toString();
    }

    public ExpressData.ExpressBean getExpressCom() {
        return chooseExpress;
    }


    @Override
    public void show() {
        mBinding.edtNo.setSelection(mBinding.edtNo.getText().length());
        // The toggle is posted 100 ms later so it runs after super.show, at the end of this
        // method, has put the dialog on screen.
        mBinding.edtNo.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
        mBinding.tvCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap. It is as wide as the company field so the
                // list lines up beneath it.
                popupWindow = new ExpressPopWindow(getContext(), LayoutInflater.from(getContext())
                    .inflate(R.layout.popup_chooseexpress, null), mBinding.tvCom.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // The arrow points up while the list is open, and the popup's dismiss listener
                // turns it back.
                mBinding.tvCom.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_arrow_up), null);
                popupWindow.setData(expressBeanList);
                popupWindow.showAsDropDown(mBinding.tvCom, 0, 0);
                popupWindow.setPopWinListener(new ExpressPopWindow.PopWinListener() {
                    @Override
                    public void chooseExp(ExpressData.ExpressBean cd) {
                        chooseExpress = cd;
                        mBinding.tvCom.setText(cd.getExpressName());
                    }
                });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mBinding.tvCom.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_arrow_mine), null);
                }
            });
            }

        });

        mBinding.edtNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. With none set, no
                // touch counts as a scan tap.
                Drawable drawable = mBinding.edtNo.getCompoundDrawables()[2];
                if (drawable == null) return false;

                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // Hit test for the right icon. With a width of 600, right padding of 20 and a
                // 48-wide icon, a release at any x greater than 532 triggers a scan. Returning
                // false lets the field still handle the touch for focus and caret placement.
                if (event.getX() > mBinding.edtNo.getWidth()- mBinding.edtNo.getPaddingRight()- drawable.getIntrinsicWidth()) {
                    sendListener.scanCode();
                }
                return false;
            }
        });
        // The listeners are wired before the dialog is displayed.
        super.show();
    }

    public void closeSoftKey() {
        Utils.hideKeyBoard(getContext(), getWindow());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        closeSoftKey();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Hides the keyboard on cancel, the same way onDismiss does.
        closeSoftKey();
    }

    public interface SendListener{
        void scanCode();
    }
}
