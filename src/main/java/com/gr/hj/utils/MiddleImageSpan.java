/*
 * Centres the image by moving the canvas before drawing, and only drawing is changed, so the
 * span's width and the line's height still come from ImageSpan.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the line's height instead of on its baseline.
 */
public class MiddleImageSpan extends ImageSpan {

    public MiddleImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // The offset is half the spare height: with top 0, bottom 60 and a drawable whose bounds
        // end at 40, the image is drawn from y 10.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().bottom) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
