// Stand-in for the banner library's dot indicator listener: marks the dot of the selected page and
// passes every page event on to the banner user's own listener.
package com.bigkoo.convenientbanner;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ArrayList<ImageView> pointViews;
    private final int[] pageIndicatorId;
    private Drawable[] pageIndicatorDrawable;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /** @param pageIndicatorId dot images: [0] for other pages, [1] for the selected page */
    public CBPageChangeListener(ArrayList<ImageView> pointViews, int[] pageIndicatorId) {
        this.pointViews = pointViews;
        this.pageIndicatorId = pageIndicatorId;
    }

    /** @param drawables dot drawables in the same order as the image ids, replacing them */
    public void setPage_indicatorDrawable(Drawable[] drawables) {
        pageIndicatorDrawable = drawables;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pointViews.size(); i++) {
            int state = i == position ? 1 : 0;
            if (pageIndicatorDrawable != null) {
                pointViews.get(i).setImageDrawable(pageIndicatorDrawable[state]);
            } else {
                pointViews.get(i).setImageResource(pageIndicatorId[state]);
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
