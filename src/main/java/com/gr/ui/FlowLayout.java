/*
 * Measures and lays out children with the same line-breaking pass, so the size chosen in onMeasure
 * matches the positions set in onLayout. A line breaks when the next child's width plus margins
 * would pass the width inside the padding. Each line is as tall as its tallest child, and GONE
 * children take no space. Children must carry MarginLayoutParams, which the layout-param overrides
 * enforce, and one shared click listener forwards taps to both item listeners.
 */
package com.gr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, with their margins, starting a new line when the next
 * child would not fit. Taps on children report the child's index (OnItemClickListener) and the
 * child itself (OnItemTagClickListener).
 */
public class FlowLayout extends ViewGroup {

    /**
     * Either listener may be null; mChildClick calls whichever is set.
     */
    private OnItemClickListener mItemClickListener;
    private OnItemTagClickListener mItemTagClickListener;

    private final OnClickListener mChildClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // indexOfChild counts every child, GONE ones included, so the index follows add
                // order rather than visible position.
                mItemClickListener.onItemClick(indexOfChild(v));
            }
            if (mItemTagClickListener != null) {
                mItemTagClickListener.onItemClick(v);
            }
        }
    };

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds child; with clickable its taps go to the listeners.
     */
    public void addView(View child, ViewGroup.LayoutParams params, boolean clickable) {
        // Goes through the standard ViewGroup path, so params that are not MarginLayoutParams are
        // converted by generateLayoutParams(p).
        addView(child, params);
        if (clickable) {
            child.setOnClickListener(mChildClick);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Also makes every child already held report its taps.
     */
    public void setOnItemTagClickListener(OnItemTagClickListener listener) {
        mItemTagClickListener = listener;
        // Every current child gets the click listener, including ones added with clickable false;
        // children added later need addView with true.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(mChildClick);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width means no limit, so all children stay on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width with none counted as used, so its
            // size does not depend on its place in the line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 keeps a child wider than the line from leaving an empty line before it; it
            // gets a line of its own. Example: limit 300 and children 120, 120, 120: the third
            // starts at 240, 360 > 300, so it opens line two.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
            // Widest line, used for a wrap_content width.
            usedWidth = Math.max(usedWidth, x);
        }
        // Height is every finished line plus the last line's height.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping limit taken from the final bounds, inside the padding.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Margins count in w for spacing, but the child is placed inside them.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Returning false for plain LayoutParams makes ViewGroup convert them, so the casts in
     * onMeasure and onLayout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemTagClickListener {
        void onItemClick(View view);
    }
}
