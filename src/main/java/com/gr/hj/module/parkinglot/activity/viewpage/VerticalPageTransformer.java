/*
 * Animates ViewPager pages so they appear to move vertically. Each page's horizontal paging offset
 * is cancelled with translationX and replaced by a vertical shift of its height times its
 * position, while the page on the left of centre also fades and shrinks and pages beyond one page
 * away are hidden.
 */
package com.gr.hj.module.parkinglot.activity.viewpage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class VerticalPageTransformer implements ViewPager.PageTransformer {
    //默认缩放比例
    private float MIN_SCALE = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        // position 是当前page的偏移量
        // [-inf,-1)
        if (position < -1) {
            view.setAlpha(0f);
            //[-1,0]
        } else if (position <= 0) {
            view.setAlpha(1 + position);
            view.setTranslationX(-view.getWidth() * position);
            // Pivot at the bottom centre, so a shrinking page keeps its bottom edge in place.
            view.setPivotY(view.getMeasuredHeight());
            view.setPivotX(view.getMeasuredWidth() / 2);
            view.setTranslationY(view.getHeight() * position);
            // Scale falls linearly from 1 at position 0 to MIN_SCALE at -1; e.g. position -0.5
            // gives 0.5 + 0.5 * 0.5 = 0.75, with alpha 0.5.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // (0,1]
        } else if (position <= 1) {
            view.setAlpha(1f);
            view.setTranslationX(-view.getWidth() * position);
            view.setTranslationY(view.getHeight() * position);
            Math.abs(position);
            // (+1, +inf]
        } else {
            view.setAlpha(0f);
            view.setTranslationY(position * view.getHeight());
        }
    }
}
