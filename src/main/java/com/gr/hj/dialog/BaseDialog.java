/*
 * A reusable centered dialog shell: the constructor inflates one fixed layout holding a title, a
 * second title, a tip image, a content container, a left/right button bar with a divider, and a
 * single button. It then sizes the window to three quarters of the display width with a 0.6 dim
 * behind it. Subclasses and callers add their own views to the content container through
 * setContent, then adjust text, colors and listeners through setters. Most setters return this so
 * they can be chained. setSingleBtnText switches to a one-button footer by hiding the two-button
 * bar, and setConfiguration switches to a text-only body.
 */
package com.gr.hj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.utils.UIHelper;

public class BaseDialog extends Dialog {

    /**
     * Main title, drawn without fake bold; setTitleText with an empty string hides it.
     */
    protected TextView mTitleTxt;
    /**
     * Second title, drawn fake bold; only setConfiguration fills it and makes it visible.
     */
    protected TextView mTitleTxt2;
    /**
     * Container for the dialog body; setContent appends to it, and subclasses put their inflated
     * views here.
     */
    public LinearLayout mContentLayout;
    private final LinearLayout mBottomLayout;
    private final ImageView mTipImage;
    private final Button mCancelBtn;
    private final Button mSureBtn;
    /**
     * Standalone button that setSingleBtnText makes visible in place of the two-button bar.
     */
    protected Button mSingleBtn;
    /**
     * Divider beside the left button; setLeftBtnVis(View.GONE) hides it together with that button.
     */
    private final View v_btn_line;

    public BaseDialog(Context context) {
        super(context, R.style.CitySelectDialogStyle);
        // The layout must be set before the findViewById lookups below, because they search the
        // dialog's inflated content view.
        setContentView(R.layout.dialog_base);
        mTitleTxt = (TextView) findViewById(R.id.txt_dialog_title);
        mTitleTxt.getPaint().setFakeBoldText(false);
        mTitleTxt2 = (TextView) findViewById(R.id.txt_dialog_title_2);
        mTitleTxt2.getPaint().setFakeBoldText(true);
        mTipImage = (ImageView) findViewById(R.id.img_dialog_tip);
        mCancelBtn = (Button) findViewById(R.id.btn_bottom_cancel);
        mSureBtn = (Button) findViewById(R.id.btn_bottom_sure);
        mSingleBtn = (Button) findViewById(R.id.btn_single);
        mSingleBtn.getPaint().setFakeBoldText(true);
        mContentLayout = (LinearLayout) findViewById(R.id.layout_bottom_content);
        mBottomLayout = (LinearLayout) findViewById(R.id.layout_dialog_bottom);
        v_btn_line = findViewById(R.id.v_btn_line);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.6f;
        // Integer math keeps the multiply before the divide, e.g. a 1080 px display gives 1080 * 3
        // / 4 = 810 px.
        lp.width = UIHelper.getDisplayWidth() * 3 / 4;
        lp.windowAnimations = R.style.CitySelectDialogAnimation;
        getWindow().setAttributes(lp);
        // Without this flag the dimAmount set above would not darken the screen behind the dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * A null or empty title hides the view instead of showing blank text. setText never changes
     * visibility, so once the title is hidden, a later non-empty title stays invisible until
     * showTitleText is called.
     */
    public BaseDialog setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitleTxt.setText(title);
        } else {
            hideTitleText();
        }
        return this;
    }

    /**
     * Not chainable; the buttons are left as they are, and the main title and body both become
     * GONE.
     */
    public void setConfiguration(String text) {
        mTitleTxt2.setText(text);
        mTitleTxt2.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike the String overload, this one does no empty check and never hides the view.
     */
    public BaseDialog setTitleText(int strResId) {
        mTitleTxt.setText(strResId);
        return this;
    }

    /**
     * Only a VISIBLE title is set to GONE, so an INVISIBLE title stays INVISIBLE.
     */
    public BaseDialog hideTitleText() {
        if (mTitleTxt != null && mTitleTxt.getVisibility() == View.VISIBLE) {
            mTitleTxt.setVisibility(View.GONE);
        }
        return this;
    }

    public BaseDialog showTitleText() {
        if (mTitleTxt != null) {
            mTitleTxt.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BaseDialog setContentImageRes(int imageResId) {
        mTipImage.setVisibility(View.VISIBLE);
        mTipImage.setImageResource(imageResId);
        return this;
    }

    /**
     * Inflates straight into the container, so repeated calls stack layouts rather than replace
     * them.
     */
    public BaseDialog setContent(int layoutResId) {
        View.inflate(getContext(), layoutResId, mContentLayout);
        return this;
    }

    /**
     * A null view is ignored; otherwise the view is appended after any earlier content.
     */
    public BaseDialog setContent(View view) {
        if (view != null) {
            mContentLayout.addView(view);
        }
        return this;
    }


    /**
     * This overloads Dialog.setOnCancelListener by parameter type and only sets the left button's
     * click listener. It does not dismiss on its own, so the listener must call dismiss itself.
     */
    public BaseDialog setOnCancelListener(android.view.View.OnClickListener listener) {
        mCancelBtn.setOnClickListener(listener);
        return this;
    }

    public BaseDialog setLeftBtnBackground(int id) {
        mCancelBtn.setBackgroundResource(id);
        return this;
    }

    public BaseDialog setRightBtnBackground(int id) {
        mSureBtn.setBackgroundResource(id);
        return this;
    }

    /**
     * The int goes to setTextColor, so it is a color value, not a resource id; the same holds for
     * setRightBtnTxtColor.
     */
    public BaseDialog setLeftBtnTxtColor(int id) {
        mCancelBtn.setTextColor(id);
        return this;
    }

    public BaseDialog setRightBtnTxtColor(int id) {
        mSureBtn.setTextColor(id);
        return this;
    }


    public BaseDialog setOnSureListener(android.view.View.OnClickListener listener) {
        mSureBtn.setOnClickListener(listener);
        return this;
    }

    public BaseDialog setLeftBtnText(String text) {
        mCancelBtn.setText(text);
        return this;
    }

    /**
     * Only View.GONE also hides the divider; passing VISIBLE later shows the button but leaves the
     * divider hidden.
     */
    public void setLeftBtnVis(int type) {
        if (type == View.GONE) v_btn_line.setVisibility(View.GONE);
        mCancelBtn.setVisibility(type);
    }

    public BaseDialog setLeftBtnText(int strResId) {
        mCancelBtn.setText(strResId);
        return this;
    }

    /**
     * Hides the button only; the divider v_btn_line stays visible.
     */
    public void hideLeftBtnText() {
        mCancelBtn.setVisibility(View.GONE);
    }

    public BaseDialog setRightBtnText(String text) {
        mSureBtn.setText(text);
        return this;
    }

    public BaseDialog setRightBtnText(int strResId) {
        mSureBtn.setText(strResId);
        return this;
    }

    public BaseDialog setSingleBtnTextColor(int color) {
        mSingleBtn.setTextColor(color);
        return this;
    }

    /**
     * Installs a default listener that just dismisses. Call setOnSingleBtnListener afterwards,
     * because this method would overwrite a listener set before it.
     */
    public BaseDialog setSingleBtnText(String text) {
        mSingleBtn.setVisibility(View.VISIBLE);
        mSingleBtn.setText(text);
        mSingleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.this.dismiss();
            }
        });
        hideBottomLayout();
        // hideBottomLayout above also hides this line, so it has to be re-shown after that call.
        findViewById(R.id.view_layout_line).setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Edits the existing layout params in place; the cast requires the line's parent to be a
     * LinearLayout.
     */
    public BaseDialog setLineMarginTop(int margin) {
        View line = findViewById(R.id.view_layout_line);
        if (line != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
            layoutParams.topMargin = margin;
        }
        return this;
    }

    public BaseDialog setOnSingleBtnListener(View.OnClickListener listener) {
        mSingleBtn.setOnClickListener(listener);
        return this;
    }

    public LinearLayout getContentLayout() {
        return mContentLayout;
    }

    /**
     * Hides both the two-button bar and the line above it; setSingleBtnText relies on this and
     * then restores the line.
     */
    public BaseDialog hideBottomLayout() {
        findViewById(R.id.view_layout_line).setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        return this;
    }
}
