/*
 * Loads an image through Fresco and shows it as the layout's background, optionally rescaled to
 * the view's current size off the UI thread. setImageUri fetches the image and keeps it in
 * mBitmap. In normal mode the bitmap is set as the background directly. In size-by-view mode, a
 * MakeQrImageTask scales mBitmap to the view's width and height and then sets the result.
 * onSizeChanged reruns that scaling when the size changes. Detaching cancels the running task and,
 * in size-by-view mode, closes the fetch.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.gr.utils.ImageUtil;

public class BgRelativeLayout extends RelativeLayout {
    /**
     * Only the newest scale task is tracked. Each start cancels the previous one first.
     */
    private MakeQrImageTask makeQrImageTask;
    /**
     * The latest fetch, replaced on every setImageUri, kept so that detaching can close it.
     */
    private DataSource<CloseableReference<CloseableImage>> dataSource;
    /**
     * The last decoded bitmap, used as the source for every rescale, including those triggered by
     * onSizeChanged.
     */
    private Bitmap mBitmap;
    /**
     * Only ever set to true, by setImageSizeByView.
     */
    private boolean mImageSizeByView;

    public BgRelativeLayout(Context context) {
        super(context);
    }

    public BgRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUri(String uri) {
        // A null or empty uri returns early and keeps the current background.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri));
        // Same size hint as the frame layout: use fixed LayoutParams sizes, or the display width
        // when the width is MATCH_PARENT. Otherwise the image decodes at full size.
        if (getLayoutParams() != null && getLayoutParams().width > 0 && getLayoutParams().height > 0) {
            imageRequestBuilder.setResizeOptions(new ResizeOptions(getLayoutParams().width, getLayoutParams().height));
        } else if (getLayoutParams() != null && getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT && getLayoutParams().height > 0) {
            imageRequestBuilder.setResizeOptions(new ResizeOptions(UIHelper.getDisplayWidth(), getLayoutParams().height));
        }

        ImageRequest request = imageRequestBuilder.build();

        dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Stored before the mode check so that a later onSizeChanged can still scale
                    // it.
                    mBitmap = Utils.fromFresco(bitmap);
                    if (mImageSizeByView) {
                        // Any scale task still running is cancelled, so only the newest bitmap
                        // ends up as the background. Before the first layout the size is still
                        // zero, so scaling waits for onSizeChanged.
                        if (getWidth() > 0 && getHeight() > 0) {
                            if (makeQrImageTask != null) {
                                makeQrImageTask.cancel(true);
                            }
                            makeQrImageTask = new MakeQrImageTask();
                            makeQrImageTask.execute();
                        }
                    } else {
                        // Normal mode shows the bitmap unscaled, and the background drawable fits
                        // it to the view's bounds.
                        setBackgroundDrawable(new BitmapDrawable(getResources(), mBitmap));
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * An inner class that reads mBitmap and the view size from the enclosing layout. A cancelled
     * AsyncTask skips onPostExecute, so a stale result never replaces a newer background.
     */
    final class MakeQrImageTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(final Void... params) {
            // mBitmap is read when the task runs, so a bitmap that arrived after the task started
            // is the one that gets scaled.
            Bitmap bitmap = null;
            if (mBitmap != null && !mBitmap.isRecycled()) {
                bitmap = createImageByView(mBitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            // A null result means mBitmap was missing or recycled, and the background is left
            // unchanged.
            if (result != null) {
                setBackgroundDrawable(new BitmapDrawable(getResources(), result));
            }
        }
    }

    private Bitmap createImageByView(Bitmap bitmap) {
        Bitmap bmpCbs = null;
        if (bitmap != null) {
            // The target is getWidth() × getHeight(), read when this runs. Called from
            // doInBackground, this happens off the UI thread.
            bmpCbs = ImageUtil.getScaleBitmap(bitmap, getWidth(), getHeight(), false);
        }
        return bmpCbs;
    }

    public void setImageSizeByView() {
        // Affects only results delivered after this call. A bitmap that has already arrived stays
        // unscaled until the next size change.
        mImageSizeByView = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When oldw is 0 this is the first layout, from 0 to a real size, so it is skipped unless
        // in size-by-view mode. Any later size change rescales once a bitmap is held, even outside
        // size-by-view mode.
        if ((oldw != 0 || mImageSizeByView) && mBitmap != null) {
            if (makeQrImageTask != null) {
                makeQrImageTask.cancel(true);
            }
            makeQrImageTask = new MakeQrImageTask();
            makeQrImageTask.execute();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops a pending result from setting the background of a detached view.
        if (makeQrImageTask != null) {
            makeQrImageTask.cancel(true);
        }
        if (mImageSizeByView) {
            // The fetch is closed only in size-by-view mode and only if it is still open.
            if (dataSource != null && !dataSource.isClosed()) {
                dataSource.close();
            }
        }
        super.onDetachedFromWindow();
    }
}
