/*
 * Draws one of two remotely loaded Fresco images, chosen by the view's selected state. A
 * MultiDraweeHolder keeps two holders: index 0 loads the normal URL and index 1 loads the selected
 * URL. Until the image for the current state has finished loading, onDraw falls back to plain
 * ImageView drawing. The attach and detach callbacks are passed on to the holders so Fresco can
 * start and release their images. A failed load sets a flag, and the next setSelected call reloads
 * both URLs.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.drawee.view.MultiDraweeHolder;
import com.facebook.imagepipeline.image.ImageInfo;

public class SimpleListDrawableView extends AppCompatImageView {

    /**
     * These two flags tell onDraw which Fresco image is ready. They are reset on each setImageUri
     * call and set by the load listeners.
     */
    private boolean mNormalLoaded;
    private boolean mSelectLoaded;
    private MultiDraweeHolder<GenericDraweeHierarchy> mMultiDraweeHolder;
    /**
     * Set by either load listener on failure, and cleared by setSelected when it starts a reload.
     */
    private boolean isNeedRetry;
    private String mNormalUrl;
    private String mSelectUrl;

    public SimpleListDrawableView(Context context) {
        super(context);
        init();
    }

    public SimpleListDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleListDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The order of the two add calls fixes the indices: 0 is normal and 1 is selected. onDraw
        // and setImageUri depend on that order.
        if (mMultiDraweeHolder == null) {
            mMultiDraweeHolder = new MultiDraweeHolder<>();
            DraweeHolder<GenericDraweeHierarchy> holder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build(), getContext());
            // Making this view the drawable callback, together with verifyDrawable, lets Fresco's
            // invalidations of the drawable redraw the view.
            holder.getTopLevelDrawable().setCallback(this);
            mMultiDraweeHolder.add(holder);
            DraweeHolder<GenericDraweeHierarchy> holderSelect = DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build(), getContext());
            holderSelect.getTopLevelDrawable().setCallback(this);
            mMultiDraweeHolder.add(holderSelect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each state chooses its own holder and loaded flag, so a selected view with a ready
        // normal image but no selected image still uses the fallback.
        if (isSelected()) {
            Drawable drawable = mMultiDraweeHolder.get(1).getTopLevelDrawable();
            if (!mSelectLoaded) {
                super.onDraw(canvas);
            } else {
                // The bounds are set on every draw to the padded content area, so the FIT_CENTER
                // image follows size and padding changes.
                drawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
                drawable.draw(canvas);
            }
        } else {
            Drawable drawable = mMultiDraweeHolder.get(0).getTopLevelDrawable();
            if (!mNormalLoaded) {
                super.onDraw(canvas);
            } else {
                drawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
                drawable.draw(canvas);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMultiDraweeHolder.onDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        mMultiDraweeHolder.onDetach();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        mMultiDraweeHolder.onAttach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        mMultiDraweeHolder.onAttach();

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        int numHolders = mMultiDraweeHolder.size();
        for (int i = 0; i < numHolders; ++i) {
            if (mMultiDraweeHolder.get(i).getHierarchy().getTopLevelDrawable() == who) {
                return true;
            }
        }
        return super.verifyDrawable(who);
    }

    /**
     * If either URL is empty, the call does nothing and the URLs, flags and controllers stay as
     * they were. Otherwise both loaded flags are cleared, so the fallback draws until each new
     * image arrives, and setOldController reuses each holder's existing controller.
     */
    public void setImageUri(String normalUrl, String selectUrl) {
        if (TextUtils.isEmpty(normalUrl) || TextUtils.isEmpty(selectUrl)) {
            return;
        }
        this.mNormalUrl = normalUrl;
        this.mSelectUrl = selectUrl;
        mNormalLoaded = false;
        mSelectLoaded = false;
        DraweeHolder<GenericDraweeHierarchy> holder = mMultiDraweeHolder.get(0);
        holder.setController(Fresco.newDraweeControllerBuilder()
                .setUri(normalUrl)
                .setOldController(holder.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // The flag is set before invalidate so that the redraw it triggers uses
                        // the Fresco drawable.
                        mNormalLoaded = true;
                        invalidate();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A failure leaves the loaded flag false, so the fallback keeps drawing,
                        // and it marks the view for a retry on the next setSelected.
                        isNeedRetry = true;
                    }
                })
                .build());
        DraweeHolder<GenericDraweeHierarchy> holderSelect = mMultiDraweeHolder.get(1);
        holderSelect.setController(Fresco.newDraweeControllerBuilder()
                .setUri(selectUrl)
                .setOldController(holderSelect.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        mSelectLoaded = true;
                        invalidate();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        isNeedRetry = true;
                    }
                })
                .build());
    }

    @Override
    public void setSelected(boolean selected) {
        // The selected state is updated before the retry. The flag is cleared before setImageUri,
        // so each setSelected call starts at most one reload. The saved URLs are non-empty because
        // they are stored only after the empty check passes.
        super.setSelected(selected);
        if(isNeedRetry){
            isNeedRetry=false;
            setImageUri(mNormalUrl,mSelectUrl);
        }
    }
}
