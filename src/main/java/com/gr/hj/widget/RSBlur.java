/*
 * Blurs a bitmap in place with RenderScript's ScriptIntrinsicBlur and returns that same bitmap.
 * The bitmap is read into an allocation, blurred into a second allocation of the same type, then
 * copied back. The RenderScript context is destroyed in finally, even when a step throws. U8_4
 * expects a 4-channel, 8-bit bitmap, and the blur radius must lie in (0, 25].
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RSBlur {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius)
            throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            blur.setInput(input);
            blur.setRadius(radius);
            blur.forEach(output);

            output.copyTo(bitmap);

        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }

        return bitmap;
    }
}
