/*
 * A plain View that starts at full width and a fixed 30dp height, and can load a remote image
 * through Fresco's image pipeline to use as its background. setBackgroundImgUrl sizes the decode
 * request from the current layout params and subscribes on the UI thread. When the decoded bitmap
 * arrives, it installs it as a BitmapDrawable.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class SpaceView extends View {
    public SpaceView(Context context) {
        super(context);
        initLayout();
    }

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public SpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Every constructor runs this, so unless a parent replaces them, getLayoutParams reports
        // MATCH_PARENT by 30dp from construction on, and setBackgroundImgUrl can read a size.
        int pHeight = UIHelper.dip2px(30.0f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, pHeight);
        setLayoutParams(params);
    }

    public void setBackgroundImgUrl(String url) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Resize choice: with both dimensions positive, the decode is scaled to them. With
        // MATCH_PARENT width and a positive height, the display width is used for the width, which
        // is the branch the default params (MATCH_PARENT, 30dp) take. Any other case, such as
        // WRAP_CONTENT or no params, decodes without resize options.
        if (null != getLayoutParams() && getLayoutParams().width > 0 && getLayoutParams().height > 0) {
            builder.setResizeOptions(new ResizeOptions(getLayoutParams().width, getLayoutParams().height));
        } else if (null != getLayoutParams() && getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT && getLayoutParams().height > 0) {
            builder.setResizeOptions(new ResizeOptions(UIHelper.getDisplayWidth(), getLayoutParams().height));
        }
        ImageRequest request = builder.build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        // The subscriber runs on UiThreadImmediateExecutorService, so setBackgroundDrawable is
        // called on the UI thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A recycled bitmap is skipped, and the one that is used goes through
                // Utils.fromFresco before it is wrapped.
                if (null != bitmap && !bitmap.isRecycled()) {
                    setBackgroundDrawable(new BitmapDrawable(getResources(), Utils.fromFresco(bitmap)));
                }
            }

            @Override
            protected void onFailureImpl(@NonNull DataSource dataSource) {

            }

        }, UiThreadImmediateExecutorService.getInstance());
    }
}
