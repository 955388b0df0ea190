package com.gr.hj.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gr.hj.R;

/**
 * Vertical layout of a top view, a tab bar and a pager (ids id_stickynavlayout_topview,
 * _indicator and _viewpager). Scrolling a list in the pager first scrolls the top view out of
 * sight, so the tab bar sticks at the top; scrolling back down at the list's start shows it again.
 */
public class StickyNavLayout extends LinearLayout {
    private View mTop;
    private View mNav;
    private View mViewPager;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mNav = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    /**
     * The pager takes the whole height below the tab bar, so the tab bar and pager fill the
     * screen once the top view has scrolled away.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pagerHeight = getMeasuredHeight() - mNav.getMeasuredHeight();
        mViewPager.getLayoutParams().height = pagerHeight;
        mViewPager.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideTop = dy > 0 && getScrollY() < mTop.getMeasuredHeight();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    /**
     * Scrolls between 0 (top view shown) and the top view's height (tab bar at the top).
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = mTop == null ? 0 : mTop.getMeasuredHeight();
        super.scrollTo(x, Math.max(0, Math.min(y, max)));
    }
}
