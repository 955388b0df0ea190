// Stand-in for the pull-to-refresh library's base layout: wraps a scrollable view, shows a header
// that refreshes when pulled down far enough, and a footer that loads more when the end is reached.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told when a pull-down refresh begins and when it has been completed. */
    public interface OnRefreshStartAndOver {
        void onPullDownStart();

        void onPullDownEnd();
    }

    protected T mRefreshableView;
    private final TextView header;
    private final TextView footer;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener<T> refreshListener;
    private OnRefreshStartAndOver startAndOver;
    private boolean pullRefreshEnabled = true;
    private boolean scrollLoadEnabled;
    private boolean hasMoreData = true;
    private String noMoreDataText = "";
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        footer = label(context);
        footer.setMinHeight(headerHeight * 2 / 3);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the wrapped view shows its very top, so a pull down may start a refresh. */
    protected abstract boolean isReadyForPullDown();

    /** Whether the wrapped view shows its very end, so more may be loaded. */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setOnRefreshStartAndOver(OnRefreshStartAndOver listener) {
        startAndOver = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
    }

    public boolean isScrollLoadEnabled() {
        return scrollLoadEnabled;
    }

    /** @param text shown at the end once there is nothing more to load; empty shows nothing */
    public void setHasMoreData(boolean hasMoreData, String text) {
        this.hasMoreData = hasMoreData;
        noMoreDataText = text == null ? "" : text;
        updateFooter();
    }

    private void updateFooter() {
        if (loading) {
            footer.setText("正在加载...");
            footer.setVisibility(VISIBLE);
        } else if (!hasMoreData && !noMoreDataText.isEmpty()) {
            footer.setText(noMoreDataText);
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    /** Starts loading the next page, unless one is loading or there is no more data. */
    protected void startLoading() {
        if (loading || !hasMoreData || refreshing) {
            return;
        }
        loading = true;
        updateFooter();
        if (refreshListener != null) {
            refreshListener.onPullUpToRefresh(this);
        }
    }

    /** Ends loading the next page and any no-more-data state; the caller sets that again for the page it binds. */
    public void onPullUpRefreshComplete() {
        loading = false;
        hasMoreData = true;
        updateFooter();
    }

    private void startRefreshing() {
        refreshing = true;
        setHeaderHeight(headerHeight);
        header.setText("正在刷新...");
        if (startAndOver != null) {
            startAndOver.onPullDownStart();
        }
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    public void onPullDownRefreshComplete() {
        setHeaderHeight(0);
        if (refreshing) {
            refreshing = false;
            if (startAndOver != null) {
                startAndOver.onPullDownEnd();
            }
        }
    }

    private void setHeaderHeight(int height) {
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    /** Watches every gesture: a drag down at the top pulls the header, a drag up at the end loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && !refreshing && !loading && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && pullRefreshEnabled && isReadyForPullDown()) {
                        dragging = true;
                        downY = ev.getY();
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else if (dy < 0 && scrollLoadEnabled && isReadyForPullUp()) {
                        startLoading();
                    }
                }
                if (dragging) {
                    int height = (int) Math.max(0, (ev.getY() - downY) / 2);
                    header.setText(height >= headerHeight ? "松开刷新" : "下拉刷新");
                    setHeaderHeight(height);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (header.getLayoutParams().height >= headerHeight) {
                        startRefreshing();
                    } else {
                        setHeaderHeight(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
