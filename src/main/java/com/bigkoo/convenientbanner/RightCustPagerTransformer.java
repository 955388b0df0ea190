/*
 * Scales and shifts each page by its distance from the centre of the visible area, which excludes
 * the right padding, so the current page stays full size while its neighbours shrink.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面缩放  仅右动
 */
public class RightCustPagerTransformer implements ViewPager.PageTransformer {

    private ViewPager viewPager;
    private final int mRightPadding;

    public RightCustPagerTransformer(int rightPadding) {
        this.mRightPadding = rightPadding;
    }

    @Override
    public void transformPage(View page, float position) {
        if (this.viewPager == null) {
            // Cached on the first call. The page must be a direct child of a ViewPager.
            this.viewPager = (ViewPager) page.getParent();
        }

        int porPageX = page.getLeft() - this.viewPager.getScrollX();
        // Example: a pager 1080 wide with padding 216 and a page 864 wide at left 0, with no
        // scroll, gives 432 - 432 = 0, so the scale is 1.
        int extraWidthLeft = porPageX + (page.getMeasuredWidth() / 2) - ((this.viewPager.getMeasuredWidth() - mRightPadding) / 2);
        // 此处0.2 是拖拽百分比，用来控制拖拽缩放速率的
        float extraRatioLeft = extraWidthLeft * 0.2f / this.viewPager.getMeasuredWidth();
        float scale = 1 - Math.abs(extraRatioLeft);

        // The scale only fails to be positive for pages five or more pager widths from the centre,
        // and those are left untouched.
        if (scale > 0) {
            page.setScaleX(scale);  //float 类型，1 为原始大小
            page.setScaleY(scale);
            page.setTranslationX(-page.getMeasuredWidth() / 2f * extraRatioLeft);
        }
    }

    private int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
