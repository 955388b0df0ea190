/*
 * A banner that uses a Fresco-loaded image as its own background. init builds a DraweeHolder whose
 * top-level drawable holds the image. That drawable becomes the background on attach and whenever
 * it invalidates itself. On full or temporary detach, the background is cleared and the holder
 * detached, and attaching again reverses both. setImageUri swaps in a new controller for the
 * holder.
 */
package com.gr.hj.widget;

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
        super(context, canLoop);
        init();
    }

    public BgConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BgConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // FIT_XY stretches the image to fill the banner's bounds without keeping its aspect ratio.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        mDraweeHolder = DraweeHolder.create(builder.build(), getContext());
        // Registering this view as the drawable's callback routes the holder's invalidations into
        // invalidateDrawable below, which is how a finished load reaches the background.
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
    }

    public void setImageUri(String uri) {
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(mDraweeHolder.getController()).build();
        mDraweeHolder.setController(controller);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The background is dropped before the holder detaches, so the view no longer draws a
        // drawable whose image Fresco may release.
        setBackgroundDrawable(null);
        mDraweeHolder.onDetach();
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        super.invalidateDrawable(dr);

        // Only the holder's own top-level drawable triggers a background update. Other drawables
        // are handled by the superclass alone.
        if (mDraweeHolder.getHierarchy().getTopLevelDrawable() == dr) {
            setBackgroundDrawable(mDraweeHolder.getHierarchy().getTopLevelDrawable());
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        setBackgroundDrawable(null);
        mDraweeHolder.onDetach();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback is restored before onAttach, so invalidations raised when loading resumes
        // reach invalidateDrawable.
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
        mDraweeHolder.onAttach();
        setBackgroundDrawable(mDraweeHolder.getHierarchy().getTopLevelDrawable());
    }

    @Override
    public void onFinishTemporaryDetach() {
        // Mirrors onAttachedToWindow and undoes what onStartTemporaryDetach did.
        super.onFinishTemporaryDetach();
        mDraweeHolder.getTopLevelDrawable().setCallback(this);
        mDraweeHolder.onAttach();
        setBackgroundDrawable(mDraweeHolder.getHierarchy().getTopLevelDrawable());
    }
}
