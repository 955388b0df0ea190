/*
 * getItemOffsets reserves space to the right of and below each item, and onDraw paints the
 * drawable into that space. Both consult hasDivider and isLastColumn, so the gaps and the drawn
 * bars match. The drawable comes from the theme's listDivider or from setDrawable. With no
 * drawable, no space is reserved and nothing is drawn.
 */
package com.gr.hj.base_adapter.recyclerview.dirver;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable below every item and right of every item that is not in the last
 * column of a grid (a linear list counts as one column).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    protected final Context mContext;
    protected Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        mContext = context;
        // Reads the theme's listDivider, which may be absent and leave mDivider null.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(int drawableId) {
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
    }

    /**
     * Whether this item gets a divider; subclasses leave some items out.
     */
    protected boolean hasDivider(RecyclerView parent, View child) {
        return true;
    }

    private int dividerSize() {
        // One thickness serves both directions. A drawable 2 px tall and 0 px wide gives 2 px bars
        // both below and to the right.
        return Math.max(mDivider.getIntrinsicHeight(), mDivider.getIntrinsicWidth());
    }

    protected static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Layout managers other than a grid count as one column.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    protected static boolean isLastColumn(RecyclerView parent, View child) {
        if (child.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            // With 3 spans, an item at span index 2 with size 1 gives 2 + 1 >= 3, so it is in the
            // last column. At index 0 with size 1, 1 < 3, so it gets a right divider. An item
            // spanning all 3 counts as last.
            return lp.getSpanIndex() + lp.getSpanSize() >= getSpanCount(parent);
        }
        // Items without grid params count as last column, so a linear list gets only bottom
        // dividers.
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || !hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int size = dividerSize();
        // Left and top stay zero; the right gap is skipped for the last column.
        outRect.set(0, 0, isLastColumn(parent, view) ? 0 : size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = dividerSize();
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            boolean lastColumn = isLastColumn(parent, child);
            // The bottom bar runs one divider width past the right edge, so it fills the corner
            // where this item's vertical bar meets its bottom bar.
            int right = child.getRight() + (lastColumn ? 0 : size);
            mDivider.setBounds(child.getLeft(), child.getBottom(), right, child.getBottom() + size);
            mDivider.draw(c);
            if (!lastColumn) {
                // The vertical bar fills the right gap over the item's full height.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}
