package com.gr.hj.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The object a web page reaches as window.client: it hands the page's share data and its
 * jump-button data to the hosting screen.
 */
public class JavaScriptInterface {

    public interface CallBack {
        void cacheJsData(String title, String content, String shareUrl, String picUrl);

        void cacheJumpH5Data(String picUrl, String picAction, String searchInput, String searchUrl);
    }

    private final CallBack mCallBack;

    public JavaScriptInterface(Context context, CallBack callBack) {
        mCallBack = callBack;
    }

    @JavascriptInterface
    public void cacheJsData(String title, String content, String shareUrl, String picUrl) {
        mCallBack.cacheJsData(title, content, shareUrl, picUrl);
    }

    @JavascriptInterface
    public void cacheJumpH5Data(String picUrl, String picAction, String searchInput, String searchUrl) {
        mCallBack.cacheJumpH5Data(picUrl, picAction, searchInput, searchUrl);
    }
}
