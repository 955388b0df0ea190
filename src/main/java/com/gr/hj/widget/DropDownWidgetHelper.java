/*
 * Adds a full-size FrameLayout to the root when constructed and keeps it GONE. show moves it below
 * the anchor by top margin, brings it to the front and, if asked, fades it in while the content
 * slides down from above. dismiss runs the same animation in reverse before hiding. The
 * container's visibility is the only showing state, so repeated show or dismiss calls are ignored.
 */
package com.gr.hj.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A drop-down panel inside a root layout: it covers the root below the anchor with a dimmed
 * background and slides the content view down from the anchor. A tap on the dimmed part is
 * reported to the callback, which decides whether to dismiss.
 */
public class DropDownWidgetHelper {
    /**
     * Milliseconds, shared by the container's fade and the content's slide.
     */
    private static final long DURATION = 200;

    /**
     * Hears taps on the dimmed area and the start and end of each slide. On dismiss,
     * onAnimationEnd comes after the hide has run.
     */
    public interface Callback {
        void onClickedOutside();

        void onAnimationEnd();

        void onAnimationStart();
    }

    /**
     * Told after every hide, whether animated or immediate.
     */
    public interface VisibilityListener {
        void onInvisible();
    }

    private final ViewGroup mRoot;
    private final FrameLayout mContainer;
    private View mAnchor;
    private View mContentView;
    private Callback mCallback;
    private VisibilityListener mVisibilityListener;

    public DropDownWidgetHelper(ViewGroup root) {
        mRoot = root;
        mContainer = new FrameLayout(root.getContext());
        mContainer.setVisibility(View.GONE);
        // The container is the dimmed layer. A tap reaches this listener only when it misses the
        // content view, which is made clickable.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClickedOutside();
                }
            }
        });
        // Margin params are given because show sets the container's topMargin through them.
        root.addView(mContainer, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Read only when show runs, so the anchor can be set or changed at any time before then.
     */
    public void setAnchor(View anchor) {
        mAnchor = anchor;
    }

    /**
     * Replaces any earlier content. The content fills the width and takes its own height, leaving
     * the dimmed area below it.
     */
    public void setContentView(View contentView) {
        mContainer.removeAllViews();
        mContentView = contentView;
        // Taps on the panel itself stay inside it.
        contentView.setClickable(true);
        mContainer.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDropDownBg(int color) {
        mContainer.setBackgroundColor(color);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        mVisibilityListener = listener;
    }

    /**
     * Visibility serves as the open flag. An animated dismiss keeps it VISIBLE until the slide
     * ends, so a show call in that window does nothing.
     */
    private boolean isShowing() {
        return mContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Without animation, or with no content view, the panel appears at once and no callback fires.
     */
    public void show(boolean animate) {
        if (isShowing()) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) mContainer.getLayoutParams()).topMargin = anchorOffset();
        mContainer.setVisibility(View.VISIBLE);
        // Puts the panel over siblings that were added to the root after it.
        mContainer.bringToFront();
        if (animate && mContentView != null) {
            // The content starts one slide distance above its resting place and slides to 0 while
            // the container fades in from transparent.
            mContentView.setTranslationY(-slideDistance());
            mContainer.setAlpha(0f);
            mContainer.animate().alpha(1f).setDuration(DURATION).start();
            slide(0, null);
        }
    }

    public void dismiss(boolean animate) {
        if (!isShowing()) {
            return;
        }
        if (animate && mContentView != null) {
            mContainer.animate().alpha(0f).setDuration(DURATION).start();
            slide(-slideDistance(), new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            });
        } else {
            hide();
        }
    }

    /**
     * Resets alpha and translation so the next show, animated or not, starts from the resting
     * state.
     */
    private void hide() {
        mContainer.setVisibility(View.GONE);
        mContainer.setAlpha(1f);
        if (mContentView != null) {
            mContentView.setTranslationY(0);
        }
        if (mVisibilityListener != null) {
            mVisibilityListener.onInvisible();
        }
    }

    /**
     * Needs a non-null content view, which both callers check. The end runnable runs before
     * onAnimationEnd.
     */
    private void slide(float toY, final Runnable end) {
        mContentView.animate().translationY(toY).setDuration(DURATION)
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.onAnimationStart();
                        }
                    }
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (end != null) {
                            end.run();
                        }
                        if (mCallback != null) {
                            mCallback.onAnimationEnd();
                        }
                    }
                }).start();
    }

    private float slideDistance() {
        // Before the content's first layout its height is 0, so the root's height is used to start
        // it fully out of sight.
        return mContentView.getHeight() > 0 ? mContentView.getHeight() : mRoot.getHeight();
    }

    /**
     * How far below the root's top the anchor ends; the panel starts there.
     */
    private int anchorOffset() {
        if (mAnchor == null) {
            return 0;
        }
        int[] anchor = new int[2];
        int[] root = new int[2];
        mAnchor.getLocationInWindow(anchor);
        mRoot.getLocationInWindow(root);
        // Both positions are in window coordinates, so an anchor top of 300 with height 120 and a
        // root top of 100 gives a margin of 320. An anchor above the root clamps to 0.
        return Math.max(0, anchor[1] + mAnchor.getHeight() - root[1]);
    }
}
