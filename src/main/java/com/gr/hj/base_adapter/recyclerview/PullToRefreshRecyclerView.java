package com.gr.hj.base_adapter.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lee.pullrefresh.ui.PullToRefreshBase;

/**
 * A RecyclerView that refreshes when pulled down at its top and loads the next page when
 * scrolled to its end.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    private RecyclerView.Adapter mLoadAdapter;
    private RecyclerView.OnScrollListener mOnScrollListener;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (isScrollLoadEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE && isReadyForPullUp()) {
                    startLoading();
                }
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(view, dx, dy);
                }
            }
        });
        return recyclerView;
    }

    /**
     * Enables loading at the end; the end is reached when the last item of this adapter (the one
     * the list shows, e.g. a header wrapper) is fully visible.
     */
    public void setScrollLoadEnabled(boolean enabled, RecyclerView.Adapter adapter) {
        mLoadAdapter = adapter;
        setScrollLoadEnabled(enabled);
    }

    /**
     * Replaces the listener told of the list's scrolling.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullUp() {
        RecyclerView.Adapter adapter = mLoadAdapter != null ? mLoadAdapter : mRefreshableView.getAdapter();
        return adapter != null && adapter.getItemCount() > 0 && !mRefreshableView.canScrollVertically(1);
    }
}
