/*
 * Fetches a decoded bitmap through Fresco's image pipeline and sizes the view's width to keep the
 * image's aspect ratio at a fixed height. That height is 15dp, or the layout params height when it
 * is a positive fixed value. Results arrive through UiThreadImmediateExecutorService, so the
 * view's layout and image methods run on the UI thread.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;

/**
 * 描述：高度15，宽度自适应的图片加载view
 */
public class WrapSimpleDeerView extends AppCompatImageView {


    public WrapSimpleDeerView(Context context) {
        super(context);
    }

    public WrapSimpleDeerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public WrapSimpleDeerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUri(String normalUrl) {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(normalUrl))
                .build();

        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // A null or recycled bitmap is skipped, so the view keeps its previous image.
                if (bitmap == null || bitmap.isRecycled())
                    return;
                // The default height is 15dp. When layout params carry a fixed height, it is used
                // as-is.
                int maxHeight = UIHelper.dip2px(15);
                // Checking for a height above zero leaves out MATCH_PARENT (-1) and WRAP_CONTENT
                // (-2), which fall back to 15dp.
                if (getLayoutParams() != null && getLayoutParams().height > 0) {
                    maxHeight = getLayoutParams().height;
                }

                Bitmap bit = Utils.fromFresco(bitmap);
                // The multiplication is done in float before the division. For example, a height
                // of 45 px and a 200x100 bitmap give a width of 45 * 200 / 100 = 90.
                int width = (int)((float) maxHeight * bit.getWidth() / bit.getHeight());
                // When layout params exist, their width is set directly. Otherwise, setting both
                // the maximum and minimum width pins the view to the computed width.
                if (getLayoutParams() != null) {
                    getLayoutParams().width = width;
                } else {
                    setMaxWidth(width);
                    setMinimumWidth(width);
                }
                // Changing the params' width in place does not trigger a layout pass, so
                // requestLayout is needed for the new width to apply.
                requestLayout();
                setImageBitmap(bit);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
