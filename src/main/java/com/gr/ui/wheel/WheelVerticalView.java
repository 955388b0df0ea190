/*
 * Lays a wheel's item views out in a vertical column so that the current item sits in the centre
 * slot, shifted by mOffset while a drag or fling is under way. onMeasure makes every child exactly
 * one slot tall and stores that slot height in mItemSize, which AbstractWheel's scrolling steps
 * depend on. onLayout then places each child by how far its adapter index lies from the current
 * item. onDraw marks the centre slot with two lines, and the Y position and Y velocity overrides
 * feed the base class's touch handling.
 */
package com.gr.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * A wheel whose items run top to bottom; the current item sits in the middle between two lines.
 * Unless the layout fixes the height, it is five items tall.
 */
public class WheelVerticalView extends AbstractWheel {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mLinePaint = new Paint();

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    @Override
    protected float getMotionPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float getVelocity(VelocityTracker tracker) {
        return tracker.getYVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        // Children are first measured with unbounded height, so the tallest natural height decides
        // the slot size.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        int itemSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, unspecified);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            itemSize = Math.max(itemSize, child.getMeasuredHeight());
        }
        // The fallback keeps mItemSize above zero when there are no children or none has height;
        // at density 2 it gives 80 px.
        mItemSize = itemSize > 0 ? itemSize : (int) (40 * getResources().getDisplayMetrics().density);
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(maxWidth + padH, widthMeasureSpec);
        // Asks for five slots plus vertical padding, e.g. 400 px for 80 px items; an exact or
        // smaller parent spec overrides this.
        int height = resolveSize(mItemSize * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The second pass forces every child to the content width and exactly one slot high, so
        // the items tile without gaps.
        int exactWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY);
        int exactHeight = MeasureSpec.makeMeasureSpec(mItemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(exactWidth, exactHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int center = getCenter();
        for (int i = 0; i < getChildCount(); i++) {
            // Example: center 200, slot 80, mFirstItem 6, current item 10; child 4 (item 10) gets
            // top 160 - mOffset and child 3 gets 80 - mOffset. A positive offset moves the items
            // up, towards later ones.
            int top = center - mItemSize / 2 + (mFirstItem + i - getCurrentItem()) * mItemSize - mOffset;
            getChildAt(i).layout(getPaddingLeft(), top, r - l - getPaddingRight(), top + mItemSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getCenter();
        canvas.drawLine(0, center - mItemSize / 2f, getWidth(), center - mItemSize / 2f, mLinePaint);
        canvas.drawLine(0, center + mItemSize / 2f, getWidth(), center + mItemSize / 2f, mLinePaint);
    }

    private int getCenter() {
        // This is the midpoint of the area inside the vertical padding, which is where the current
        // item and the two lines are placed.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }
}
