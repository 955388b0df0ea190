/*
 * Loads an image through Fresco's image pipeline and sets the decoded bitmap as the layout's
 * background. When the layout's size is known from its LayoutParams, the request asks for a
 * matching decode size. The result arrives on the UI thread through a bitmap subscriber. A failed
 * load leaves the background as it was.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;

public class BgFrameLayout extends FrameLayout {
    public BgFrameLayout(Context context) {
        super(context);
    }

    public BgFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUri(String uri) {
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri));
        // A resize hint is added only when the height is fixed. If both sizes are positive they
        // are used as they are. A MATCH_PARENT width uses the display width, so MATCH_PARENT × 300
        // becomes display width × 300. WRAP_CONTENT, missing params or a non-positive height
        // decode at full size.
        if (getLayoutParams() != null && getLayoutParams().width > 0 && getLayoutParams().height > 0){
            imageRequestBuilder.setResizeOptions(new ResizeOptions(getLayoutParams().width, getLayoutParams().height));
        }else if (getLayoutParams() != null && getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT  && getLayoutParams().height > 0){
            imageRequestBuilder.setResizeOptions(new ResizeOptions(UIHelper.getDisplayWidth(), getLayoutParams().height));
        }

        ImageRequest request = imageRequestBuilder.build();

        // The view is passed as the caller context of the fetch.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // A null or recycled bitmap is skipped. Otherwise it goes through Utils.fromFresco
                // before being wrapped as the background.
                if (bitmap != null && !bitmap.isRecycled()) {
                    setBackgroundDrawable(new BitmapDrawable(getResources(), Utils.fromFresco(bitmap)));
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
