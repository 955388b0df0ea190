/*
 * Builds one TextView tab per adapter page inside a single LinearLayout held by the scroll view,
 * so a tab's child index equals its page position. As the pager's page-change listener, it stores
 * the scrolled page and offset in mCurrentTab and mCurrentOffset. From these, onPageScrolled
 * recentres the row and redraws the underline, while onPageSelected recolours the tabs.
 * setViewPager must come after the pager has its adapter, since the tabs are built only then.
 */
package com.gr.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gr.ui.listener.OnTabSelectListener;

/**
 * A scrolling row of tabs, one per page of a ViewPager, titled by the adapter's page titles. The
 * current tab is coloured and underlined; the line follows the pager as it scrolls. Tapping a tab
 * moves the pager to it and calls onTabSelect, tapping the current tab calls onTabReselect.
 */
public class CustomSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Colour of the selected tab's text and of the underline.
     */
    private static final int SELECTED_COLOR = 0xFFF23030;
    private static final int TEXT_COLOR = 0xFF333333;

    /**
     * Only child of the scroll view; its child order matches page order, which mTabClick and
     * onDraw rely on.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private final float mDensity;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private boolean mTabSpaceEqual;
    /**
     * Left-hand page of the pair being scrolled, set by onPageScrolled; the underline starts from
     * this tab.
     */
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way toward the next tab; 0 when resting on a page.
     */
    private float mCurrentOffset;

    private final OnClickListener mTabClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tab's index is its page, because the tabs were added in adapter order.
            int position = mTabsContainer.indexOfChild(v);
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        }
    };

    public CustomSlidingTabLayout(Context context) {
        this(context, null);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        // Lets the container stretch to the full width when the tabs are narrower, which equal
        // spacing needs for its weights to share that width.
        setFillViewport(true);
        // A scroll view is a ViewGroup and skips onDraw by default, and the underline is drawn
        // there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mIndicatorPaint.setColor(SELECTED_COLOR);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first, and follows the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        // Unhooks from a previous pager so it stops moving this row.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter no tabs are made, and onDraw then finds no tab to underline.
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * mDensity);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(mTabClick);
            mTabsContainer.addView(tab);
        }
        // Applied after the tabs exist, so the current spacing mode covers the new ones.
        updateTabWidths();
        mCurrentTab = viewPager.getCurrentItem();
        mCurrentOffset = 0;
        updateTabSelection(mCurrentTab);
    }

    /** With true every tab gets an equal share of the width. */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        updateTabWidths();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabWidths() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Weight 1 with zero width splits the container equally; otherwise each tab is as wide
            // as its title plus 12dp padding on each side.
            mTabsContainer.getChildAt(i).setLayoutParams(mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : TEXT_COLOR);
        }
        // Redraws so the underline matches.
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            // Centres the tab, moved on by the scroll offset, in the view: tab left 300, width
            // 100, offset 0 and view width 500 give 300 - 200 = 100.
            int x = tab.getLeft() + (int) (mCurrentOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            // Negative targets, for tabs near the start, are held at 0.
            scrollTo(Math.max(0, x), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the visible pair, so during a drag back it already
        // names the earlier tab.
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Text colours change only when a page is selected, while the underline moves
        // continuously.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // Moves both edges toward the next tab: tab 0 at 0..100, tab 1 at 100..250 and offset 0.5
        // give 50..175.
        if (next != null && mCurrentOffset > 0) {
            left += (next.getLeft() - left) * mCurrentOffset;
            right += (next.getRight() - right) * mCurrentOffset;
        }
        float inset = 10 * mDensity;
        // Underline 2dp tall along the bottom, inset 10dp from both tab edges.
        canvas.drawRect(left + inset, getHeight() - 2 * mDensity, right - inset, getHeight(), mIndicatorPaint);
    }
}
