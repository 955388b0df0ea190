/*
 * A RecyclerView subclass that adds no behaviour. The two constructors cover creation in code and
 * inflation from XML. Headers are pinned only when a PinnedHeaderItemDecoration is added.
 */
package com.gr.hj.widget.pinnedrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for lists with pinned headers (see PinnedHeaderItemDecoration).
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
