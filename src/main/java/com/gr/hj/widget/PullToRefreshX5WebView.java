/*
 * Wraps an X5WebView in the pull-to-refresh base class. The base creates the content through
 * createRefreshableView and asks the two readiness checks whether the page is at its top or its
 * bottom before it starts a pull gesture.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.tencent.x5web.X5WebView;

public class PullToRefreshX5WebView extends PullToRefreshBase<X5WebView> {

    X5WebView webView;

    public PullToRefreshX5WebView(Context context) {
        this(context, null);
    }

    public PullToRefreshX5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshX5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    @Override
    protected X5WebView createRefreshableView(Context context, AttributeSet attrs) {
        // This reference is kept so the readiness checks can read the page's scroll position.
        webView = new X5WebView(context);
        return webView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return webView.getWebScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullUp() {
        // The content height is scaled by the zoom and floored. For example, content 1000 at scale
        // 2 gives 2000; with a view height of 800, a pull-up is allowed once scrollY is at least
        // 1200.
        float exactContentHeight = (float) Math.floor((float) mRefreshableView.getContentHeight() * mRefreshableView.getScale());
        return webView.getWebScrollY() >= (exactContentHeight - mRefreshableView.getHeight());
    }
}
