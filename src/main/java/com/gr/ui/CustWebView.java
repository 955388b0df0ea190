package com.gr.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view for article content: UTF-8 text, JavaScript and DOM storage on, and pages
 * fitted to the view's width.
 */
public class CustWebView extends WebView {

    public CustWebView(Context context) {
        super(context);
        init();
    }

    public CustWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
