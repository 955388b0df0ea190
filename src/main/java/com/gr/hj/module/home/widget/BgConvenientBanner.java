/*
 * ConvenientBanner whose background is an image loaded by Fresco through a DraweeHolder.
 * setImageUri starts a load, and as the holder's top-level drawable changes, invalidateDrawable
 * copies it into the background. On window attach and at the end of a temporary detach, the holder
 * is attached, its callback is set to this view and the background is restored. On the matching
 * detach callbacks the holder is detached and the background is cleared, so the image resources
 * follow the view's time on a window.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;

public class BgConvenientBanner extends ConvenientBanner {

    private DraweeHolder<GenericDraweeHierarchy> mDraweeHolder;

    public BgConvenientBanner(Context context, boolean canLoop) {
        super(context,canLoop);
        init();
    }

    public BgConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public BgConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init();
    }

    private void init() {

        // create DraweeHolder
        GenericDraweeHierarchy draweeHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .build();
        // The hierarchy stretches the image with FIT_XY so that it covers the whole banner.
        mDraweeHolder = DraweeHolder.create(draweeHierarchy, getContext());

        // needed so that invalidateDrawable() receives image updates
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // release resources
        setBackgroundDrawable(null);
        mDraweeHolder.onDetach();
    }

    public void setImageUri(String imageUri) {
        // set image uri
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setOldController(mDraweeHolder.getController())
                .build();
        // setOldController lets Fresco reuse the current controller instead of building a fresh
        // one.
        mDraweeHolder.setController(controller);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
        // update the background when the image is updated
        if (mDraweeHolder.getHierarchy().getTopLevelDrawable() == drawable) {
            // Only updates from the holder's own drawable are copied into the background; other
            // drawables are handled by super alone.
            setBackgroundDrawable(mDraweeHolder.getHierarchy().getTopLevelDrawable());
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();

        // release resources
        setBackgroundDrawable(null);
        // Mirrors onDetachedFromWindow, so a temporarily detached banner holds no image.
        mDraweeHolder.onDetach();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // acquire resources (released in onDetach)
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
        mDraweeHolder.onAttach();

        // update background drawable
        setBackgroundDrawable(mDraweeHolder.getHierarchy().getTopLevelDrawable());
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();

        // acquire resources (released in onDetach)
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
        mDraweeHolder.onAttach();

        // update background drawable
        setBackgroundDrawable(mDraweeHolder.getHierarchy().getTopLevelDrawable());
    }
}
