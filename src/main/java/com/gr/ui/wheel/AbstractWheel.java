package com.gr.ui.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.gr.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: the item under its centre is the current one. A drag moves the items, a fling
 * keeps them going, and on release the wheel settles on the nearest item. Listeners hear each
 * change of the current item and the start and end of each scroll. The subclass gives the axis.
 */
public abstract class AbstractWheel extends ViewGroup {

    /** Items built on each side of the current one. */
    private static final int ITEMS_AROUND = 4;

    private AbstractWheelTextAdapter mAdapter;
    private int mCurrentItem;
    /** Adapter index of child 0. */
    protected int mFirstItem;
    /** Distance in pixels the items have moved past the current one, towards later items. */
    protected int mOffset;
    /** Size of one item along the axis, set by the subclass when it measures. */
    protected int mItemSize;

    private boolean mScrolling;
    private boolean mJustifying;
    private float mLastPos;
    private int mLastScrollerPos;
    private VelocityTracker mVelocityTracker;
    private final Scroller mScroller;
    private final int mMinFlingVelocity;

    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();

    private final Runnable mAnimation = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                int pos = mScroller.getCurrY();
                if (scrollItems(pos - mLastScrollerPos)) {
                    mScroller.forceFinished(true);
                }
                mLastScrollerPos = pos;
                postOnAnimation(this);
            } else if (!mJustifying) {
                justify();
            } else {
                mJustifying = false;
                mOffset = 0;
                requestLayout();
                finishScrolling();
            }
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /** Position of the event along the wheel's axis. */
    protected abstract float getMotionPosition(MotionEvent event);

    /** Velocity along the wheel's axis from a tracker that has just computed it. */
    protected abstract float getVelocity(VelocityTracker tracker);

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        mAdapter = adapter;
        mOffset = 0;
        invalidateItemsLayout(true);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Moves to index and tells the changing listeners. An index outside the adapter's items is
     * ignored.
     */
    public void setCurrentItem(int index) {
        if (mAdapter == null || index < 0 || index >= mAdapter.getItemsCount()) {
            return;
        }
        mOffset = 0;
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            invalidateItemsLayout(true);
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
        } else {
            requestLayout();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    /**
     * Lays the items out again; with clearCaches their views are built anew from the adapter.
     */
    public void invalidateItemsLayout(boolean clearCaches) {
        if (clearCaches) {
            removeAllViewsInLayout();
            mFirstItem = Math.max(0, mCurrentItem - ITEMS_AROUND);
            int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
            int last = Math.min(count - 1, mCurrentItem + ITEMS_AROUND);
            for (int i = mFirstItem; i <= last; i++) {
                View item = mAdapter.getItem(i, this);
                LayoutParams params = item.getLayoutParams();
                addViewInLayout(item, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mAdapter == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastPos = getMotionPosition(event);
                mScroller.forceFinished(true);
                mJustifying = false;
                removeCallbacks(mAnimation);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (mLastPos - getMotionPosition(event));
                if (delta != 0) {
                    startScrolling();
                    scrollItems(delta);
                    mLastPos -= delta;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -getVelocity(mVelocityTracker);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mScrolling && Math.abs(velocity) > mMinFlingVelocity) {
                    mLastScrollerPos = 0;
                    mScroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postOnAnimation(mAnimation);
                } else if (mScrolling) {
                    justify();
                }
                break;
        }
        return true;
    }

    /**
     * Moves the items by delta pixels, changing the current item each time another item comes
     * nearer the centre. Returns true when an end of the items stopped the move.
     */
    private boolean scrollItems(int delta) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        if (count == 0 || mItemSize == 0) {
            return true;
        }
        mOffset += delta;
        int steps = Math.round((float) mOffset / mItemSize);
        int target = Math.max(0, Math.min(count - 1, mCurrentItem + steps));
        int current = Math.max(0, Math.min(count - 1, mCurrentItem));
        mOffset -= (target - current) * mItemSize;
        boolean stopped = Math.abs(mOffset) > mItemSize / 2;
        if (stopped) {
            mOffset = mOffset > 0 ? mItemSize / 2 : -mItemSize / 2;
        }
        if (target != mCurrentItem) {
            int offset = mOffset;
            setCurrentItem(target);
            mOffset = offset;
        } else {
            requestLayout();
        }
        return stopped;
    }

    /** Settles the items on the current one. */
    private void justify() {
        if (mOffset == 0) {
            finishScrolling();
            return;
        }
        mJustifying = true;
        mLastScrollerPos = 0;
        mScroller.startScroll(0, 0, 0, -mOffset, 200);
        postOnAnimation(mAnimation);
    }

    private void startScrolling() {
        if (!mScrolling) {
            mScrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (mScrolling) {
            mScrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
