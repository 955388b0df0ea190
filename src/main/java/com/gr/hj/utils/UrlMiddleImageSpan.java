/*
 * Shows an image loaded from a URL inside a TextView's text, with a rounded grey placeholder until
 * it arrives. The constructor hands the placeholder to ImageSpan, then starts a Fresco decode
 * whose UI-thread callback stores a copied bitmap in mDrawable and invalidates the view. getSize
 * and draw both read the current drawable through getDrawable, so the line metrics and painting
 * switch to the loaded image on the next layout or draw. The view is held through a SoftReference,
 * and every use of it first checks that it is still there.
 */
package com.gr.hj.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.lang.ref.SoftReference;

//支持网络图片
public class UrlMiddleImageSpan extends ImageSpan {

    private final String mUrl;
    /**
     * Null until the first successful decode; after that it replaces the placeholder returned by
     * super.getDrawable().
     */
    private Drawable mDrawable;
    final private SoftReference<TextView> mTv;

    /**
     * mTv and mUrl must be assigned before setImageUri, because with the immediate UI-thread
     * executor the callback can run during this call (for example, a memory-cache hit on the UI
     * thread), and it reads mTv.
     */
    public UrlMiddleImageSpan(TextView tv, int paddingDip, String url) {
        super(getDefaultDrawable(paddingDip));
        mTv = new SoftReference<>(tv);
        this.mUrl = url;
        setImageUri(mUrl);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // With a non-null fm, the line's ascent and descent are set so the drawable is centred on
        // the text, shifted up by a quarter of the font height; the returned width is the
        // drawable's right bound. Example: drawable height 42, font height 48 gives halfDr 21 and
        // quarterFont 12, so ascent is -33 and descent is 9, a span of 42 that matches the
        // drawable.
        Drawable d = getDrawable();

        if (d == null) {
            return 0;
        }

        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int halfDr = drHeight / 2;
            int quarterFont = fontHeight / 4;

            fm.ascent = -(halfDr + quarterFont);
            fm.top = fm.ascent;
            fm.descent = halfDr - quarterFont;
            fm.bottom = fm.descent;
        }

        return rect.right;
    }

    @Override
    public Drawable getDrawable() {
        if (mDrawable != null) {
            return mDrawable;
        } else {
            return super.getDrawable();
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // Centres the drawable vertically in the line box. Example: top 0, bottom 60 and drawable
        // bottom 42 give (60 - 0 - 42) / 2 + 0 = 9.
        int transY = (bottom - top - b.getBounds().bottom) / 2
                + top;


        canvas.translate(x, transY);

        try {
            b.draw(canvas);
        } catch (Exception e) {
            // If drawing throws, the image is requested again, but only while the TextView is
            // still reachable; the canvas is restored either way.
            TextView tv = mTv.get();
            if (tv != null) {
                setImageUri(mUrl);
            }
            e.printStackTrace();
        }
        canvas.restore();

    }

    /**
     * Placeholder used until the real image loads: a rectangle with radius 8 on all four corners
     * (x and y for each), light grey, 14 dp tall, and paddingDip dp wide, or 30 dp when paddingDip
     * is 0 or less. Bounds are set as well as the intrinsic size because getSize and draw read
     * getBounds().
     */
    public static Drawable getDefaultDrawable(int paddingDip) {

        float[] outerR = new float[]{8, 8, 8, 8, 8, 8, 8, 8};
        RoundRectShape mShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(mShape);
        Paint paint = drawable.getPaint();
        paint.setColor(0xfff3f3f3);

        drawable.setIntrinsicHeight(UIHelper.dip2px(14));
        byte value = 30;
        drawable.setIntrinsicWidth(paddingDip > 0 ? UIHelper.dip2px(paddingDip) : UIHelper
                .dip2px(value));
        drawable.setBounds(0, 0, paddingDip > 0 ? UIHelper.dip2px(paddingDip) : UIHelper.dip2px
                (value), UIHelper
                .dip2px(14));
        return drawable;

    }

    /**
     * The span is passed as the caller context. On failure nothing changes, so the placeholder
     * stays in use.
     */
    private void setImageUri(String url) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .build();

        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null && !bitmap.isRecycled()) {

                    // The copy is what the drawable keeps, so it does not rely on the pipeline's
                    // bitmap after the callback returns.
                    Bitmap copy = Utils.fromFresco(bitmap);
                    if (mTv.get() != null) {

                        mDrawable = new BitmapDrawable(mTv.get().getResources(), copy);
                    } else {
                        mDrawable = new BitmapDrawable(copy);
                    }
                    // The width uses integer division before conversion. Example: a bitmap 61 px
                    // wide gives dip2px(30). The height is always 14 dp, whatever the bitmap's
                    // height.
                    int w = UIHelper.dip2px(bitmap.getWidth() / 2);
                    int h = UIHelper.dip2px(14);

                    mDrawable.setBounds(0, 0, w, h);
                    if (mTv.get() != null) {
                        mTv.get().invalidate();
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

}
