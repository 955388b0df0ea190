/*
 * Makes a bitmap smaller by the sampling factor, draws the source into it scaled down, then blurs
 * that bitmap in place. Both settings go into the cache key, so Fresco keeps results for different
 * radius or sampling values apart.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco postprocessor that blurs the picture: it is drawn shrunk by sampling, then blurred with
 * the given radius (1 to 25) by RSBlur. Where RenderScript is missing the shrunk picture is kept.
 */
public class BlurPostprocessor extends BasePostprocessor {
    private final Context mContext;
    private final int mRadius;
    private final int mSampling;

    public BlurPostprocessor(Context context, int radius, int sampling) {
        // Only the application context is held, so a kept postprocessor does not keep an Activity
        // alive.
        mContext = context.getApplicationContext();
        mRadius = radius;
        mSampling = sampling;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        // Integer division with a floor of 1: a 101x50 source at sampling 4 gives 25x12, and a
        // 3-pixel side still gives 1. Sampling must be at least 1, because 0 throws
        // ArithmeticException here.
        int width = Math.max(1, source.getWidth() / mSampling);
        int height = Math.max(1, source.getHeight() / mSampling);
        CloseableReference<Bitmap> reference = bitmapFactory.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap blurred = reference.get();
        Canvas canvas = new Canvas(blurred);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at (0, 0) into the
        // small bitmap. The filter flag smooths the downscale.
        canvas.scale(1f / mSampling, 1f / mSampling);
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // A RenderScript failure is only logged, so the result is the scaled-down bitmap without
        // blur.
        try {
            RSBlur.blur(mContext, blurred, mRadius);
        } catch (RSRuntimeException e) {
            e.printStackTrace();
        }
        // The reference from the factory is handed back to Fresco, which then owns and closes it.
        return reference;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("blur radius=" + mRadius + ",sampling=" + mSampling);
    }
}
