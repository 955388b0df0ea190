// Stand-in for the banner library's page transformer: pages shrink as they move off the centre.
package com.bigkoo.convenientbanner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
        int pageLeft = page.getLeft() - viewPager.getScrollX();
        int offset = pageLeft + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;
        float ratio = offset * 0.2f / viewPager.getMeasuredWidth();
        float scale = 1 - Math.abs(ratio);
        if (scale > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-page.getMeasuredWidth() / 2f * ratio);
        }
    }
}
