package com.tencent.x5web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view on the X5 core, with a thin loading bar along its top edge.
 */
public class X5WebView extends WebView {
    private final ProgressBar mProgressBar;
    private boolean mProgressbarVisible;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density), Gravity.TOP));
    }

    /**
     * Whether the loading bar shows while a page loads.
     */
    public void setProgressbarVisible(boolean visible) {
        mProgressbarVisible = visible;
        if (!visible) {
            mProgressBar.setVisibility(GONE);
        }
    }

    /**
     * Called from the page's WebChromeClient with the load progress (0 to 100).
     */
    public void onProgressChanged(WebView view, int progress) {
        mProgressBar.setProgress(progress);
        mProgressBar.setVisibility(mProgressbarVisible && progress < 100 ? View.VISIBLE : View.GONE);
    }
}
