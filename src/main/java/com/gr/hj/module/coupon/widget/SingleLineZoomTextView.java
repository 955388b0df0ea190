/*
 * Shrinks a TextView's font until its text fits on one line across the view's width. Each draw
 * measures the text with a copy of the view's paint, starting from the largest size seen, and
 * lowers the size one pixel at a time until it fits. Then it applies that size in pixels.
 */
package com.gr.hj.module.coupon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @des在onDraw中等宽高度计算，调用Paint.setTextSize实现文字自动缩小
 */


public class SingleLineZoomTextView extends AppCompatTextView {
    /**
     * Copy of the view's paint, used only for measuring, so trial sizes never change the paint the
     * view draws with.
     */
    private Paint mPaint;
    private float mTextSize;
    /**
     * Upper bound for fitting, taken from the first text size seen. Each refit starts from here,
     * so shorter text grows back to this size.
     */
    private float mMaxTextSize;

    public SingleLineZoomTextView(Context context) {
        super(context);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 重新计算控件的文字大小
     *
     * @param text          需要显示的文字
     * @param viewableWidth 控件可用宽度
     */
    private void refitText(String text, int viewableWidth) {
        if (viewableWidth > 0) {
            if (mMaxTextSize == 0f) {
                mMaxTextSize = getTextSize();
            }
            mTextSize = mMaxTextSize;
            mPaint = new Paint();
            mPaint.set(this.getPaint());
            Drawable[] drawables = getCompoundDrawables();
            int drawablesWidth = 0 ;
            for (int i = 0; i < drawables.length; i++) {
                if(drawables[i] != null){
                    drawablesWidth += drawables[i].getBounds().width();
                }
            }

            // Width left for glyphs. Bounds of every non-null compound drawable are subtracted,
            // but the drawable padding only once. For example, 300 width with 10+10 padding, 4
            // drawable padding and one 24 drawable leaves 252.
            int availableWidth = viewableWidth - this.getPaddingLeft() - this.getPaddingRight() - getCompoundDrawablePadding() - drawablesWidth;

            float realTextWidth = getTextLength(mTextSize, text);
            // Steps down 1px per pass. For example, a 40px start that measures 260 against 252
            // drops to 39, 38 and so on until the measured width is 252 or less.
            while (realTextWidth > availableWidth) {
                mTextSize -= 1f;
                realTextWidth = getTextLength(mTextSize, text);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    /**
     * 根据文字内容和大小获取TextView控件需要的宽度
     *
     * @param textSize 文字大小
     * @param text     内容
     * @return 该大小下需要的宽度
     */
    private float getTextLength(float textSize, String text) {
        mPaint.setTextSize(textSize);
        float textLength = mPaint.measureText(text);
        return textLength;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits against the laid-out width on every draw, so changed text is refitted on the next
        // draw.
        refitText(getText().toString(), getWidth());
    }
}
