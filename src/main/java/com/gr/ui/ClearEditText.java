/*
 * The constructor captures the icon, from the layout's right drawable or a generated ClearIcon.
 * Focus and text callbacks then call updateClearIcon to put that icon in the right compound slot
 * or take it out. onTouchEvent clears the text when a touch is released over that slot.
 */
package com.gr.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText that shows a clear icon at its right end while it has focus and holds text; tapping
 * the icon empties it. The layout's drawableRight, if any, is used as the icon.
 */
public class ClearEditText extends EditText {

    /**
     * This keeps the icon even while it is taken out of the slot, so it can be put back later.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right slot.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            // This converts 18 dp to pixels, for example 36 px at a density of 2.0. Bounds must be
            // set because setCompoundDrawables uses them as given.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            mClearDrawable = new ClearIcon();
            mClearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone runs from width minus total right padding to width minus plain right
        // padding. For example, with width 300, padding 10 and a 36 px icon, it covers x from 254
        // to 290.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Clearing the text triggers onTextChanged, which hides the icon. Returning true keeps
            // the superclass from handling the release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Callbacks can arrive during the superclass constructor, before mClearDrawable is
        // assigned. Returning early here avoids using it while it is still null.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The drawables are reset only when visibility actually changes, and the other three slots
        // are kept.
        if ((drawables[2] != null) != visible) {
            setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
        }
    }

    /** A grey disc with a white cross. */
    private static class ClearIcon extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // For a 36 px icon, r is 18, the stroke is 3.6 and d is 7.2, so each cross arm spans
            // 7.2 px each way from the center.
            float r = b.width() / 2f;
            mPaint.setColor(0xFFCCCCCC);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, mPaint);
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setStrokeWidth(r / 5);
            float d = r / 2.5f;
            canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() - d, b.exactCenterX() + d, b.exactCenterY() + d, mPaint);
            canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() + d, b.exactCenterX() + d, b.exactCenterY() - d, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // The result is translucent because the corners outside the disc stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
