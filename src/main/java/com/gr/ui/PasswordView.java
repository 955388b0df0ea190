/*
 * Keeps the typed digits in one StringBuilder that every input path changes through add and
 * delete, and each change ends in changed, which redraws and notifies. Digits come either from the
 * soft keyboard, through the input connection built in onCreateInputConnection, or from key events
 * in onKeyDown. onDraw paints LENGTH equal boxes across the width and one dot per stored digit.
 * Unless the height is fixed, onMeasure makes the boxes square.
 */
package com.gr.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Six boxes for a numeric password, a dot in each box typed. A tap brings up the number keyboard;
 * digits fill the boxes, delete empties the last one. The listener hears every change, the sixth
 * digit (passwordComplete, which also hides the keyboard) and the enter key.
 */
public class PasswordView extends View {

    /**
     * Number of boxes and the maximum length; add stops at it.
     */
    private static final int LENGTH = 6;

    /**
     * Only store of the password; its length is the number of dots drawn.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener mListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        // Focus in touch mode lets requestFocus in onTouchEvent succeed, so the keyboard can
        // attach.
        setFocusableInTouchMode(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(0xFFCCCCCC);
        // Border stroke is 1dp thick.
        mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mDotPaint.setColor(0xFF333333);
    }

    public void setPasswordListener(PasswordListener listener) {
        mListener = listener;
    }

    public String getPassword() {
        return mPassword.toString();
    }

    /**
     * Also sends passwordChange with the empty string.
     */
    public void clearText() {
        mPassword.setLength(0);
        changed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Opens the keyboard when the finger lifts; focus comes first because the input method
        // binds to the focused view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        // Returning true keeps the gesture coming, so ACTION_UP arrives.
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Tells the system this view takes text, so the input method connects to it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for a number pad with hidden entry and a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // fullEditor false means no editable buffer; the overrides hand text straight to add and
        // delete.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Non-digits are dropped: committed "12a3" adds 1, 2 and 3, each subject to the
                // six-digit limit.
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        add(text.charAt(i));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // One delete per character before the cursor; afterLength is not used.
                for (int i = 0; i < beforeLength; i++) {
                    delete();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The key codes for 0 to 9 are consecutive, so KEYCODE_7 maps to '7'.
            add((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (mListener != null) {
                // isFinish is true only when all six boxes are filled.
                mListener.keyEnterPress(getPassword(), mPassword.length() == LENGTH);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void add(char digit) {
        // Digits past the sixth are ignored, so passwordComplete only fires when a digit fills the
        // last box.
        if (mPassword.length() >= LENGTH) {
            return;
        }
        mPassword.append(digit);
        changed();
        // By now passwordChange has fired with all six digits; the keyboard hides before
        // passwordComplete runs.
        if (mPassword.length() == LENGTH) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            if (mListener != null) {
                mListener.passwordComplete();
            }
        }
    }

    private void delete() {
        // Deleting when empty does nothing and sends no change.
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            changed();
        }
    }

    private void changed() {
        invalidate();
        if (mListener != null) {
            mListener.passwordChange(getPassword());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Box height equals box width: width 600 gives 100, unless the height spec decides
        // otherwise.
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the outer border is not clipped at the view's edges.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float box = (float) getWidth() / LENGTH;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mBorderPaint);
        // Five inner lines split the width into six boxes.
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(box * i, 0, box * i, getHeight(), mBorderPaint);
        }
        // With 100px boxes and 100px height, dots have radius 12.5 and centres at 50, 150, 250 and
        // so on.
        float radius = Math.min(box, getHeight()) / 8;
        for (int i = 0; i < mPassword.length(); i++) {
            canvas.drawCircle(box * i + box / 2, getHeight() / 2f, radius, mDotPaint);
        }
    }

    public interface PasswordListener {
        /** After each digit typed or deleted, and after clearText. */
        void passwordChange(String password);

        /** When the last box is filled. */
        void passwordComplete();

        /** On the enter key; isFinish tells whether every box is filled. */
        void keyEnterPress(String password, boolean isFinish);
    }
}
