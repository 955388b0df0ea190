/*
 * Offers two ways to load a URL into a SimpleDraweeView: plain setImageURI, or a controller whose
 * request asks Fresco to resize while decoding. Both do nothing for a null view and clear the
 * image for a null or empty URL. pause and resume act on the global image pipeline, so Fresco must
 * be initialized before they are called.
 */
package com.gr.hj.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads pictures into SimpleDraweeViews, and pauses / resumes the image pipeline while lists fling.
 */
public class FrescoUtils {

    public static void showThumb(String url, SimpleDraweeView draweeView) {
        if (draweeView == null) {
            return;
        }
        draweeView.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /**
     * Decodes the picture resized to about width x height, which saves memory for thumbnails.
     */
    public static void showThumb(String url, SimpleDraweeView draweeView, int width, int height) {
        if (draweeView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // The cast selects the Uri overload of setImageURI rather than the String one.
            draweeView.setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }

    public static void pause() {
        Fresco.getImagePipeline().pause();
    }

    public static void resume() {
        Fresco.getImagePipeline().resume();
    }
}
