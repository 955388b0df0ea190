package com.gr.hj.widget.pinnedrecycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose header items (isPinnedPosition) stay pinned at the top of the list by
 * PinnedHeaderItemDecoration until the next header pushes them away.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract boolean isPinnedPosition(int position);
}
