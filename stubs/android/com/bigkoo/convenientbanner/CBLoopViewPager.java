// Stand-in for the banner library's looping pager: a ViewPager whose current item and page
// callbacks speak in item indexes, while the pages behind them repeat so the banner turns forever.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CBLoopViewPager extends ViewPager {
    private CBPageAdapter adapter;
    private boolean canLoop = true;
    private boolean canScroll = true;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CBPageAdapter adapter, boolean canLoop) {
        this.adapter = adapter;
        this.canLoop = canLoop;
        adapter.setCanLoop(canLoop);
        adapter.viewPager = this;
        super.setAdapter(adapter);
        super.setCurrentItem(middle(), false);
    }

    private int middle() {
        return canLoop ? adapter.getRealCount() * (CBPageAdapter.MULTIPLE_COUNT / 2) : 0;
    }

    /** Keeps the neighbouring pages on both sides built. */
    public void setBoundaryCaching(boolean caching) {
        setOffscreenPageLimit(caching ? 2 : 1);
    }

    /** Puts the given scroller in the pager's place, so page turns use its duration. */
    public void setScroller(Scroller scroller) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the item index, not the raw page: with 3 looping items, raw page 601 gives 601 mod 3 =
     * 1. The library's pager leaves getCurrentItem as the raw page and gives the item index
     * through getRealItem instead.
     */
    @Override
    public int getCurrentItem() {
        return adapter == null ? super.getCurrentItem() : adapter.toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toInner(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toInner(item), smoothScroll);
    }

    /** Moves from the current page by the distance between item indexes, e.g. item + 1 is the next page. */
    private int toInner(int item) {
        if (adapter == null) {
            return item;
        }
        int target = super.getCurrentItem() + item - getCurrentItem();
        if (canLoop && (target < 0 || target >= adapter.getCount())) {
            target = middle() + adapter.toRealPosition(item);
        }
        return target;
    }

    @Override
    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener == null ? null : new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    private int real(int position) {
        return adapter == null ? position : adapter.toRealPosition(position);
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
