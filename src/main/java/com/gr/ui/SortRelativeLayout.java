package com.gr.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A sort header of a result list (its label is the first child). It holds no order, ascending or
 * descending, shown by an up and a down arrow beside the label, the active one coloured. Each
 * changeStateFirst... call turns it to its first direction when unsorted, otherwise flips it.
 */
public class SortRelativeLayout extends RelativeLayout {

    private static final int NORMAL = 0;
    private static final int ASC = 1;
    private static final int DESC = 2;

    private static final int ARROW_COLOR = 0xFFBBBBBB;
    private static final int ACTIVE_COLOR = 0xFFF23030;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;
    private int mState = NORMAL;

    public SortRelativeLayout(Context context) {
        this(context, null);
    }

    public SortRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    /** Unsorted becomes ascending; otherwise the direction flips. */
    public void changeStateFirstUp() {
        mState = mState == ASC ? DESC : ASC;
        invalidate();
    }

    /** Unsorted becomes descending; otherwise the direction flips. */
    public void changeStateFirstDown() {
        mState = mState == DESC ? ASC : DESC;
        invalidate();
    }

    /** With true the header goes back to unsorted. */
    public void setmSortNormal(boolean normal) {
        if (normal) {
            mState = NORMAL;
            invalidate();
        }
    }

    /** "asc", "desc", or "" when unsorted. */
    public String getSortState() {
        return mState == ASC ? "asc" : mState == DESC ? "desc" : "";
    }

    /** For an isDesc parameter: "1" descending, "0" ascending, "" unsorted. */
    public String getSortStateValue() {
        return mState == DESC ? "1" : mState == ASC ? "0" : "";
    }

    /**
     * searchFlag of the shop search for this header used as the price/sort tab. The flags number
     * that screen's tabs: 0 composite, 1 sort, 2 time (sales), 3 location.
     */
    public String getSearchSortValue() {
        return "1";
    }

    /** searchFlag of the shop search for this header used as the time (sales) tab; see above. */
    public String getSearchTimeValue() {
        return "2";
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View label = getChildCount() > 0 ? getChildAt(0) : null;
        float x = label != null ? label.getRight() + 4 * mDensity : getWidth() - 12 * mDensity;
        float cy = getHeight() / 2f;
        float w = 3.5f * mDensity;
        float gap = 1.5f * mDensity;
        drawArrow(canvas, x, cy - gap, x + w, cy - gap - w, x + 2 * w, cy - gap, mState == ASC);
        drawArrow(canvas, x, cy + gap, x + w, cy + gap + w, x + 2 * w, cy + gap, mState == DESC);
    }

    private void drawArrow(Canvas canvas, float x1, float y1, float x2, float y2, float x3, float y3, boolean active) {
        mPath.reset();
        mPath.moveTo(x1, y1);
        mPath.lineTo(x2, y2);
        mPath.lineTo(x3, y3);
        mPath.close();
        mPaint.setColor(active ? ACTIVE_COLOR : ARROW_COLOR);
        canvas.drawPath(mPath, mPaint);
    }
}
