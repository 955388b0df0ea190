/*
 * When its height is not fixed, measures the list twice. It first takes the full content height.
 * When the adapter has more than MAX_ITEMS rows, it then builds and measures the first five rows
 * itself and keeps the smaller height.
 */
package com.gr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView as tall as its rows, but never taller than its first five rows; past that it
 * scrolls. A fixed height from the layout is kept.
 */
public class MaxHeightItemListView extends ListView {

    private static final int MAX_ITEMS = 5;

    public MaxHeightItemListView(Context context) {
        super(context);
    }

    public MaxHeightItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the layout or parent is used unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Integer.MAX_VALUE >> 2 is the largest size the 30 size bits of a MeasureSpec hold; with
        // AT_MOST the list measures every row and reports their total.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        ListAdapter adapter = getAdapter();
        // Up to five rows, the full height is already the answer.
        if (adapter == null || adapter.getCount() <= MAX_ITEMS) {
            return;
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
        // Paddings plus the four dividers between five rows; rows of 48px, 1px dividers and no
        // padding give 5 × 48 + 4 = 244.
        int height = getListPaddingTop() + getListPaddingBottom() + getDividerHeight() * (MAX_ITEMS - 1);
        for (int i = 0; i < MAX_ITEMS; i++) {
            // Fresh row views are made without a convertView, only to be measured.
            View row = adapter.getView(i, null, this);
            if (row.getLayoutParams() == null) {
                row.setLayoutParams(generateDefaultLayoutParams());
            }
            int rowHeight = row.getLayoutParams().height;
            // A fixed row height is honoured; other rows take their natural height.
            row.measure(childWidthSpec, rowHeight > 0 ? MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        // Width from the first pass is kept.
        setMeasuredDimension(getMeasuredWidth(), Math.min(height, getMeasuredHeight()));
    }
}
