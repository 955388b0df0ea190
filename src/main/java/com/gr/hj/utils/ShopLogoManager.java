/*
 * Loads shop logo bitmaps bundled as JPEG assets and rescales bitmaps to exact pixel sizes; the
 * two methods are independent, so a loaded logo can be passed straight to scale.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.InputStream;

public class ShopLogoManager {

    /**
     * 从 assets 的 shop_logo 目录读取店铺 logo
     */
    public static Bitmap getFromAssetsByName(Context context,  String name) {

        // Null or empty names return null without touching the assets.
        if (TextUtils.isEmpty(name)){

            return null;
        }

        Bitmap bitmap = null;
        try
        {
            // Resolves to shop_logo/<name>.jpg; a missing asset or a read error is caught below,
            // and the method then returns null.
            InputStream in = context.getAssets().open("shop_logo/" + String.format("%s",name )+ ".jpg");

            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap scale(Bitmap src, float newWidth,
                                      float newHeight) {
        int oldWidth = src.getWidth();
        int oldHeight = src.getHeight();

        Matrix matrix = new Matrix();
        // Each axis gets its own factor, so the aspect ratio is not kept: scaling 200x100 to
        // 100x100 gives 0.5 and 1.0.
        float scaleWidth = newWidth / oldWidth;
        float scaleHeight = newHeight / oldHeight;
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap result = Bitmap.createBitmap(src, 0, 0, oldWidth, oldHeight,
                matrix, true);
        return result;
    }
}
