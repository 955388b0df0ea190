// Stand-in for the banner library's page number listener: shows "current/total" for the selected
// page and passes every page event on to the banner user's own listener.
package com.bigkoo.convenientbanner;

import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class ProCBPageChangeListener implements ViewPager.OnPageChangeListener {
    private final TextView pageIndex;
    private final int total;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public ProCBPageChangeListener(TextView pageIndex, int total) {
        this.pageIndex = pageIndex;
        this.total = total;
        pageIndex.setTextColor(Color.WHITE);
        pageIndex.setTextSize(12);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        pageIndex.setText((position + 1) + "/" + total);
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
