/*
 * Shows a photo fetched through Fresco and, once enable() has built the two detectors, routes
 * touches through a pinch detector and a gesture detector that both change one Matrix. The first
 * zoom from rest copies the layout's fitted placement into that matrix and switches the view to
 * MATRIX scale type. Zooming back to 1x, a double tap while zoomed, or a new photo restores the
 * saved scale type. Every scale and pan ends in fitMatrix, which shifts the photo so it covers the
 * view or sits centred, and mScale stays between 1 and 4.
 */
package com.gr.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * An ImageView for browsing a photo: setImageUri loads it through Fresco and reports the start,
 * end or failure of the load to the listener. After enable(), the photo zooms with two fingers
 * or a double tap (up to 4x), pans while zoomed, and taps and long presses still reach the click
 * listeners.
 */
public class CustPhotoView extends ImageView {

    /**
     * Upper bound of mScale; zoomBy clamps every pinch and double tap to it.
     */
    private static final float MAX_SCALE = 4f;

    private LoadProgressListener mLoadProgressListener;
    private ScaleGestureDetector mScaleDetector;
    /**
     * Both detectors stay null until enable(). onTouchEvent tests mGestureDetector to decide
     * whether zoom handling is on, and enable() tests it so the detectors are built once.
     */
    private GestureDetector mGestureDetector;
    /**
     * Holds the displayed transform while zoomed; setImageMatrix only shows it under MATRIX scale
     * type.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Scale type in force before the first zoom, put back by resetZoom.
     */
    private ScaleType mFitType;
    /**
     * Zoom relative to the fitted placement; 1 means not zoomed.
     */
    private float mScale = 1f;

    public CustPhotoView(Context context) {
        super(context);
    }

    public CustPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmLoadProgressListener(LoadProgressListener listener) {
        mLoadProgressListener = listener;
    }

    /** Turns zooming and panning on. */
    public void enable() {
        if (mGestureDetector != null) {
            return;
        }
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap zooms without also clicking.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A finger held still during a pinch must not count as a long press.
                if (!mScaleDetector.isInProgress()) {
                    performLongClick();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: zoomed at any level goes back to fitted, unzoomed goes to 2x around the
                // tapped point.
                if (mScale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only while zoomed. The distances are the finger's movement since the last
                // event, so negating them moves the photo with the finger, and fitMatrix then
                // pulls it back if an edge would open a gap.
                if (mScale > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    fitMatrix();
                }
                return true;
            }
        });
    }

    /** Loads the photo at uri (any address Fresco takes) into this view. */
    public void setImageUri(String uri) {
        if (mLoadProgressListener != null) {
            mLoadProgressListener.loadStart();
        }
        // Uri.parse cannot take null, so a null uri goes straight to loadFail, as does a request
        // that comes back null.
        ImageRequest request = uri == null ? null : ImageRequest.fromUri(Uri.parse(uri));
        if (request == null) {
            if (mLoadProgressListener != null) {
                mLoadProgressListener.loadFail();
            }
            return;
        }
        // Results are delivered through the UI-thread immediate executor, so setImageBitmap and
        // the listener calls run on the UI thread.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        // The pipeline's bitmap is only valid inside the callback, so a copy is shown.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A missing or recycled bitmap is reported through the same failure path as a
                // pipeline error.
                if (bitmap == null || bitmap.isRecycled()) {
                    onFailureImpl(null);
                    return;
                }
                // Puts back the fitted scale type first, so the new photo is placed as the layout
                // asks and not under the previous photo's zoom matrix.
                resetZoom();
                // The copy keeps the bitmap's own config, or uses ARGB_8888 when it reports none.
                setImageBitmap(bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
                if (mLoadProgressListener != null) {
                    mLoadProgressListener.loadComplte();
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (mLoadProgressListener != null) {
                    mLoadProgressListener.loadFail();
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without enable() or with no drawable the view behaves as a plain ImageView.
        if (mGestureDetector == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event; the scale detector goes first so isInProgress is current
        // when the gesture detector decides on a long press.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed or with two fingers down, the parent is told not to intercept, so a
            // scrolling parent cannot steal pans or pinches; at 1x with one finger it may take the
            // gesture again.
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (mScale == 1f) {
            // Starts from the fitted placement that the layout's scale type gave.
            mFitType = getScaleType();
            mMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Clamped target scale: mScale 3 and factor 2 give 6, clamped to 4, so the matrix is
        // scaled by 4/3 about the focus point; a pinch below 1x gives 1.
        float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        mMatrix.postScale(scale / mScale, scale / mScale, focusX, focusY);
        mScale = scale;
        // Reaching exactly 1 ends the zoom and restores the fitted scale type rather than keeping
        // an equivalent matrix.
        if (mScale == 1f) {
            resetZoom();
        } else {
            fitMatrix();
        }
    }

    private void resetZoom() {
        // Since && binds tighter, this reads mScale != 1 || (MATRIX && mFitType != null). The
        // second clause covers zoomBy returning to 1: mScale is already 1 there but the view is
        // still in MATRIX mode.
        if (mScale != 1f || getScaleType() == ScaleType.MATRIX && mFitType != null) {
            mScale = 1f;
            setScaleType(mFitType);
        }
    }

    /** Keeps the zoomed photo over the view: no gap at an edge, centred when smaller. */
    private void fitMatrix() {
        Drawable d = getDrawable();
        // The drawable's bounds mapped through the matrix give where the photo now sits in view
        // pixels; it needs a drawable, which onTouchEvent checks before any gesture reaches here.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        // Each axis is corrected on its own, then the corrected matrix is applied.
        mMatrix.postTranslate(fitShift(rect.left, rect.right, getWidth()), fitShift(rect.top, rect.bottom, getHeight()));
        setImageMatrix(mMatrix);
    }

    /**
     * Shift along one axis. Content no bigger than the view is centred: start 100, end 300, size
     * 1000 give (1000 - 300 - 100) / 2 = 300, moving it to 400..600. Larger content loses any gap:
     * start 50 gives -50; start -200, end 800, size 1000 give 200, so the far edge meets the
     * view's edge.
     */
    private static float fitShift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - end - start) / 2;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    /**
     * Callbacks of setImageUri: loadStart before each load, then loadComplte when a bitmap is
     * shown or loadFail.
     */
    public interface LoadProgressListener {
        void loadStart();

        void loadComplte();

        void loadFail();
    }
}
