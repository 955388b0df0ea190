/*
 * A RelativeLayout whose last child, taken at inflate time, is a floating view the user can drag
 * with a ViewDragHelper. On release it settles to the left or right edge, whichever half its x
 * lies in, and keeps its y. The drag position is recorded in onViewPositionChanged and re-applied
 * in onLayout, so later layout passes don't snap it back to its rule position. Other views are
 * inserted below the floating view: flow views tracked in a list, and one optional floor-top
 * image. That image is shown only once the scroll position reaches its floor number and no flow
 * views are present.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;
import androidx.customview.widget.ViewDragHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

import java.util.ArrayList;
import java.util.List;

public class TagSlideLayout extends RelativeLayout {
    private ViewDragHelper mDragHelper;
    /**
     * Set only in onFinishInflate, so dragging, setPosition and the insert-below logic rely on the
     * layout being inflated with at least one child.
     */
    private View mDragView;
    /**
     * Start out as getLeft/getTop at inflate time. onLayout reads them only after hasMove is set,
     * and by then a drag has overwritten them.
     */
    private int mDragViewXPosition;
    private int mDragViewYPosition;
    /**
     * Pixels reserved at the bottom that the drag view may not enter.
     */
    private int bottomHeight;
    /**
     * While this list is non-empty, the floor-top view is kept hidden.
     */
    private final List<View> mFlowViews = new ArrayList<>();
    //当前浮窗是否被手指改变过位置，没有的话就用默认在布局里配置好的位置
    private boolean hasMove = false;
    /**
     * Checked in tryCaptureView, so false stops a touch from picking up the drag view.
     */
    private boolean canMove = true;
    private SimpleDraweeView mFloorTopDraweeView;
    /**
     * The floor-top view shows from scroll position mApperFloorNum - 1 onwards.
     */
    private int mApperFloorNum;
    /**
     * A value of zero makes addFloorTopView place the image below R.id.title_bar instead of using
     * a top margin.
     */
    private int topBarHeight = 0;

    public TagSlideLayout(Context context) {
        super(context);
        init();
    }

    public TagSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagSlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //滑动的子view为最后的一个child
        mDragView = getChildAt(getChildCount() - 1);
        mDragViewXPosition = mDragView.getLeft();
        mDragViewYPosition = mDragView.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // On up or cancel the helper is reset and nothing is intercepted, so children see the end
        // of the gesture. Otherwise the helper decides whether a drag over the drag view has
        // begun.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mDragHelper.cancel();
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Consuming every event that reaches the layout itself keeps the helper fed with the whole
        // stream after interception.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation started in onViewReleased. Each invalidate leads to
        // another computeScroll call until settling ends.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public void setTopBarHeight(int topBarHeight) {
        this.topBarHeight = topBarHeight;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A RelativeLayout pass puts the drag view back at its rule position. Once it has been
        // dragged, it is moved to the stored coordinates, so a layout request elsewhere doesn't
        // undo the drag.
        if (hasMove) {
            mDragView.layout(mDragViewXPosition, mDragViewYPosition,
                    mDragViewXPosition + mDragView.getMeasuredWidth(),
                    mDragViewYPosition + mDragView.getMeasuredHeight());
        }
    }

    public boolean isCanMove() {
        return canMove;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    /**
     * Builds fresh params with the same width, height and bottom margin, so earlier alignment
     * rules and other margins are dropped. An unknown string adds no rules, which puts the view at
     * the top-left. After a drag, onLayout still overrides the result.
     */
    public void setPosition(String position) {
        if (TextUtils.isEmpty(position)) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) mDragView.getLayoutParams();
        LayoutParams params = new LayoutParams(layoutParams.width, layoutParams.height);
        params.bottomMargin = layoutParams.bottomMargin;
        switch (position) {
            case "leftTop":
                params.addRule(ALIGN_PARENT_LEFT);
                params.addRule(ALIGN_PARENT_TOP);
                break;
            case "leftBottom":
                params.addRule(ALIGN_PARENT_LEFT);
                params.addRule(ALIGN_PARENT_BOTTOM);
                break;
            case "leftCenter":
                params.addRule(ALIGN_PARENT_LEFT);
                params.addRule(CENTER_VERTICAL);
                break;
            case "rightTop":
                params.addRule(ALIGN_PARENT_RIGHT);
                params.addRule(ALIGN_PARENT_TOP);
                break;
            case "rightBottom":
                params.addRule(ALIGN_PARENT_RIGHT);
                params.addRule(ALIGN_PARENT_BOTTOM);
                break;
            case "rightCenter":
                params.addRule(ALIGN_PARENT_RIGHT);
                params.addRule(CENTER_VERTICAL);
                break;
            default:
                break;
        }
        mDragView.setLayoutParams(params);
    }

    class DragHelperCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (!canMove) {
                return false;
            }
            return child == mDragView;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Example: height 1000, view 100, no padding, topBarHeight 150, bottomHeight 120 gives
            // a top clamped to 150..780.
            int topBound = getPaddingTop() + topBarHeight;
            int bottomBound = getHeight() - mDragView.getHeight() - getPaddingBottom() - bottomHeight;
            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the view inside the left and right padding.
            final int leftBound = getPaddingLeft();
            final int rightBound = getWidth() - mDragView.getWidth() - getPaddingRight();
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A positive range is what lets ViewDragHelper start a drag along this axis.
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // This matches the right bound of the horizontal clamp, so it doubles as the
            // right-edge snap target in onViewReleased.
            return getMeasuredWidth() - child.getMeasuredWidth() - getPaddingRight();
        }


        @Override
        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            super.onViewReleased(releasedChild, xVel, yVel);
            int leftStart = getPaddingLeft();
            int rightStart = getViewHorizontalDragRange(releasedChild);
            int finalLeft;
            Log.i("tag", "child x = " + releasedChild.getX() + "--- border = " + (getMeasuredWidth() / 2 - releasedChild.getMeasuredWidth() / 2));
            // The border is the left value that would centre the child. Example: parent 1080,
            // child 120 gives a border of 480. An x of 500 snaps to the right edge (960 minus
            // right padding), and an x of 400 snaps to the left padding.
            if (releasedChild.getX() > (getMeasuredWidth() / 2 - releasedChild.getMeasuredWidth() / 2)) {
                finalLeft = rightStart;
            } else {
                finalLeft = leftStart;
            }
            // Starts the animation that computeScroll drives, and invalidate schedules its first
            // frame.
            mDragHelper.settleCapturedViewAt(finalLeft, (int) releasedChild.getY());
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // These values feed onLayout, so the dropped position survives relayout.
            hasMove = true;
            mDragViewXPosition = left;
            mDragViewYPosition = top;
        }
    }

    public void addFlowView(View view) {
        // Inserting at getChildCount() - 1 keeps the drag view last, so it stays drawn on top and
        // stays the last child.
        addView(view, getChildCount() - 1);
        mFlowViews.add(view);
        hideFloorTopView();
    }

    public void removeFlowView(View view) {
        // Removing the last flow view doesn't re-show the floor-top image; the next
        // onScrollPosition call does.
        removeView(view);
        mFlowViews.remove(view);
    }

    public void addFloorTopView(SimpleDraweeView mFloorTopDraweeView, int apperFloorNum) {

        // Only one floor-top view is held, so an earlier one is removed first.
        if (this.mFloorTopDraweeView != null) {
            removeView(this.mFloorTopDraweeView);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFloorTopDraweeView.getLayoutParams();
        if (null != layoutParams) {
            // With a known top bar height the image sits that far down. Otherwise the BELOW rule
            // places it under the sibling with id title_bar, if this layout has one.
            if (topBarHeight > 0) {
                layoutParams.topMargin = topBarHeight;
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.title_bar);
            }
        }

        // A view with no params yet gets the default ones, as a plain addView gives it.
        addView(mFloorTopDraweeView, getChildCount() - 1, null != layoutParams ? layoutParams : generateDefaultLayoutParams());
        this.mFloorTopDraweeView = mFloorTopDraweeView;
        mApperFloorNum = apperFloorNum;
        // Applies the rule for position 0, so the image is visible at once only when apperFloorNum
        // is 1 or less and there are no flow views.
        onScrollPosition(0);
    }

    public void hideFloorTopView() {
        // INVISIBLE rather than GONE keeps the view's space in layout.
        if (mFloorTopDraweeView != null)
            mFloorTopDraweeView.setVisibility(INVISIBLE);
    }

    public void removeFloorTop() {
        if (mFloorTopDraweeView != null) {
            removeView(mFloorTopDraweeView);
            mFloorTopDraweeView = null;
        }
    }

    public void showFloorTopView() {
        if (mFloorTopDraweeView != null && mFlowViews.size() == 0)
            mFloorTopDraweeView.setVisibility(VISIBLE);
    }

    public void onScrollPosition(int pos) {
        // Example: with apperFloorNum 3 the image is shown from position 2 onwards and hidden at
        // 1. Showing it still requires the flow view list to be empty.
        if (mFloorTopDraweeView != null && pos >= mApperFloorNum - 1) {
            showFloorTopView();
        } else {
            hideFloorTopView();
        }
    }
}
