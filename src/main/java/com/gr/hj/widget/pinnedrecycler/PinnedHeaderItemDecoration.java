/*
 * On each draw, finds the nearest header at or above the first visible item, binds it into one
 * cached view holder, lays it out at the list's inner width and paints it at the top, shifted up
 * by the next visible header. The holder is rebuilt only when the header's view type changes.
 * Nothing is drawn unless the adapter is a PinnedHeaderAdapter and the layout manager is linear.
 */
package com.gr.hj.widget.pinnedrecycler;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws, over a vertical list of a PinnedHeaderAdapter, the header of the section shown at the
 * top; the next header pushes it up as it arrives.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * This holder is never attached to the list; it is only measured, laid out and drawn by hand.
     */
    private RecyclerView.ViewHolder mHeaderHolder;
    private int mHeaderViewType;

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter)
                || !(parent.getLayoutManager() instanceof LinearLayoutManager) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int headerPosition = first;
        // Walks back from the first visible item: with headers at 0 and 5 and item 7 first on
        // screen, the pinned header is 5.
        while (headerPosition >= 0 && !adapter.isPinnedPosition(headerPosition)) {
            headerPosition--;
        }
        // No visible position, or no header at or before it, means nothing is pinned.
        if (first == RecyclerView.NO_POSITION || headerPosition < 0) {
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        if (mHeaderHolder == null || mHeaderViewType != viewType) {
            mHeaderHolder = adapter.createViewHolder(parent, viewType);
            mHeaderViewType = viewType;
        }
        // Bound on every draw, so the pinned copy follows changes of the data.
        View header = mHeaderHolder.itemView;
        adapter.onBindViewHolder(mHeaderHolder, headerPosition);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // A fixed layout height is used exactly; otherwise the header measures its own height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        // The next header on screen pushes the pinned one up once it reaches its bottom edge.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION && adapter.isPinnedPosition(position)) {
                // Negative by how far the next header's top has entered the pinned one: with
                // header height 40 and the next header's top 25 below the padding, the offset is
                // -15. It is never positive.
                offset = Math.min(0, child.getTop() - parent.getPaddingTop() - header.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restore();
    }
}
