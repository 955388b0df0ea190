/*
 * Forwards a wrapper's attach to its inner adapter. When the list uses a GridLayoutManager, it
 * also installs a span lookup that gives the whole row to every position the caller marks
 * full-span.
 */
package com.gr.hj.base_adapter.recyclerview.wrapper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a wrapper's own rows (header, footer, empty view) span a whole GridLayoutManager row.
 */
final class WrapperUtils {
    interface FullSpan {
        boolean isFullSpan(int position);
    }

    static void onAttachedToRecyclerView(RecyclerView.Adapter innerAdapter, RecyclerView recyclerView, final FullSpan fullSpan) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup already in place is kept so other positions keep their sizes; if there is
            // none, each position takes one span.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (fullSpan.isFullSpan(position)) {
                        // Example: with 3 spans, a header returns 3 and fills its row.
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }
}
