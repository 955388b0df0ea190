/*
 * Hosts an X5 web view inside a pull-to-refresh wrapper. It shows a page whose URL, or raw HTML
 * when the "isdata" extra is set, comes from the intent built by the startMe helpers, along with a
 * title. initView configures the web settings, registers a JavaScript bridge named "client" and
 * starts loading; setListener wires clicks, back-key handling, and the page, download and progress
 * clients. The page callbacks show the close button once history exists, push the optional
 * "params" extra into the page's invokeRemote function after each load, and reveal an error panel
 * when a load fails. Through the bridge, page scripts call cacheJsData and cacheJumpH5Data to hand
 * over share data and a header button.
 */
package com.gr.hj.module.common.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.app_manager.ActivityManager;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.utils.JavaScriptInterface;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.PullToRefreshX5WebView;
import com.gr.hj.widget.WrapSimpleDeerView;
import com.gr.utils.LogUtil;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.x5web.X5WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于腾讯x5浏览器内核的webview初始化
 */
public class ShowHtml5Activity extends BasicActivity implements View.OnClickListener, JavaScriptInterface.CallBack, PullToRefreshBase.OnRefreshListener {

    private X5WebView mWebView;
    private TextView mBack;
    private TextView mCloseTv;
    private ImageView mIvBtnMore;
    private ImageView mIvRefreshWeb;
    private PopupWindow popupWindow;
    /**
     * When true, the next doUpdateVisitedHistory clears the web history once and resets the flag.
     */
    private boolean needClearHistory;
    private PullToRefreshX5WebView mRefreshView;
    /**
     * Share title, text, link and picture URL, cached from the page script through cacheJsData.
     */
    private String mShareTitle;
    private String mShareContent;
    private String mShareUrl;
    private String mSharePicUrl;
    /**
     * Holds either an address or, when "isdata" is true, raw HTML text; the reload button passes
     * it to loadUrl again.
     */
    String mStrUrl = "";
    /**
     * Optional script argument from the "params" extra, passed to the page's invokeRemote after
     * every finished load.
     */
    String mParams;
    private String mStrTitle = "";
    private TextView mTitle;

    /**
     * Menu names for the header refresh button; when the list is non-empty its first entry goes
     * through performMenuClick, otherwise the page is simply reloaded.
     */
    List<String> titleButtons = new ArrayList<>();
    TextView mTvReload, mTvGoHome;
    LinearLayout mLinearLoadError;

    private final String[] permissionList = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_show_h5);
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        mLinearLoadError = Utils.findViewById(this, R.id.linear_load_error);
        mTvReload = Utils.findViewById(this, R.id.txt_reload);
        mTvGoHome = Utils.findViewById(this, R.id.txt_go_home);
        mBack = Utils.findViewById(this,R.id.back);
        mCloseTv = Utils.findViewById(this,R.id.close);
        mTitle = Utils.findViewById(this,R.id.title);
        // A missing "title" extra gives null, which leaves the header text empty.
        mStrTitle = getIntent().getStringExtra("title");
        mTitle.setText(mStrTitle);
        mIvRefreshWeb = Utils.findViewById(this, R.id.refresh_web);
        mIvBtnMore = Utils.findViewById(this, R.id.btn_more);

        mStrUrl = getIntent().getStringExtra("url");
        if (getIntent().hasExtra("params")) {
            mParams = getIntent().getStringExtra("params");
        }
        mRefreshView = Utils.findViewById(this, R.id.webview);
        // The actual X5WebView sits inside the pull-to-refresh wrapper; all loading goes through
        // this inner view.
        mWebView = mRefreshView.getRefreshableView();

        // Turns on the web view's own progress bar, which onProgressChanged below keeps updated.
        mWebView.setProgressbarVisible(true);
        LogUtil.d("dev_url", mStrUrl);
        //此处使用 WebSettings 类来对 WebView 进行配置。
        WebSettings webSettings = mWebView.getSettings();
        //JS支持
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        //设置字符编码集
        webSettings.setDefaultTextEncodingName("utf-8");
        //使用单列方式加载网页
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);   //缓存最多可以有8M
        //设置数据库缓存路径
        webSettings.setDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setAppCachePath(this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //为Android 5.0+ 添加混合内容模式
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets HTTPS pages load HTTP subresources on API 21 and later.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Exposes the bridge to page scripts as "client"; this activity is passed in and
        // implements JavaScriptInterface.CallBack, so script calls land in the callback methods
        // below.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this, this), "client");

        boolean isData = getIntent().getBooleanExtra("isdata", false);
        if (isData) {
            // In data mode the extra holds HTML text: its bytes in the platform default charset
            // are Base64-encoded without padding and loaded as text/html with base64 encoding.
            byte[] bytes = mStrUrl.getBytes();
            String base64 = Base64.encodeToString(bytes, Base64.NO_PADDING);
            mWebView.loadData(base64, "text/html", "base64");
        } else {
            mWebView.loadUrl(mStrUrl);
        }
    }

    /**
     * Appends "&version=1.0.0" when the URL already has a query marker and does not contain
     * "version"; e.g. "a.html?x=1" becomes "a.html?x=1&version=1.0.0".
     */
    private void appendUrlUserParams() {
        if ((mStrUrl.contains("&") || mStrUrl.contains("?")) && !mStrUrl.contains("version")) {
            mStrUrl += "&version=" + "1.0.0";
        }
    }

    @Override
    public void setListener() {
        initEvent();
    }

    /**
     * 执行原生菜单的点击事件
     */
    private void performMenuClick(String menu) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (ListUtils.isEmpty(titleButtons)) {
            return;
        }
        switch (menu) {
            case "shopCar":
                break;
            case "search":
                break;
            case "share":
                break;
            case "backToHome":
                break;
            default:
                mWebView.reload();
                break;
        }
    }

    private void initEvent() {
        mTvReload.setOnClickListener(this);
        mTvGoHome.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mCloseTv.setOnClickListener(this);
        mIvRefreshWeb.setOnClickListener(this);
        // The back key on the web view walks page history first and finishes the activity only
        // when no history is left; other keys and key-up events are not consumed.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //表示按返回键 时的操作
                        //后退
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            finish();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView arg0, SslErrorHandler arg1, SslError arg2) {
                // Any SSL certificate error cancels the load.
                arg1.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The close button appears only when the web view has history to go back to, so
                // the first page shows just the back button.
                if (mWebView != null && mWebView.canGoBack()) {
                    mCloseTv.setVisibility(View.VISIBLE);
                } else {
                    mCloseTv.setVisibility(View.GONE);
                }
                mCloseTv.requestLayout();
                // Runs again after every finished load, including navigations and reloads; e.g.
                // params {"a":1} runs javascript:invokeRemote({"a":1}), so the extra must be valid
                // script argument text.
                if (!TextUtils.isEmpty(mParams) && mWebView != null) {
                    mWebView.loadUrl("javascript:invokeRemote(" + mParams + ")");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
                // One-shot: clears history after the next navigation following the flag being set,
                // so back cannot return to pages loaded before it.
                if (needClearHistory) {
                    needClearHistory = false;
                    mWebView.clearHistory();
                }
            }

            //shouldOverrideUrlLoading()方法实现了在WebView中点击链接后，继续在当前浏览网页，而不是调用系统的浏览器打开新网页。
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // tel: links open the dialer instead of loading; every other URL is loaded in this
                // same web view, and both paths return true.
                if (s.startsWith("tel:")) {//判断是否是tel请求
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse(s));
                    startActivity(intent);//启动电话软件
                } else {
                    webView.loadUrl(s);
                    return true;
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                if (mWebView != null) {
                    // Loads an empty URL over the failed page before showing the error panel,
                    // which the reload button hides again.
                    mWebView.loadUrl("");
                }
                mLinearLoadError.setVisibility(View.VISIBLE);
            }
        });

        // Removes a bridge object that web views on API 11 to 13 register by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whichever app can view the URL; when no app can, the URL
                // is only logged.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.d("dev_url", url);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (mWebView != null) {
                    // Forwards progress to the X5WebView so its progress bar, enabled in initView,
                    // updates.
                    mWebView.onProgressChanged(view, progress);
                }
            }
        });
        // A pull-down reloads the page through onPullDownToRefresh.
        mRefreshView.setOnRefreshListener(this);
        mIvBtnMore.setOnClickListener(this);
    }


    /**
     * Walks web history first; when none remains, it finishes directly if this is the only tracked
     * activity and otherwise uses the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        //后退
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (ActivityManager.getInstance().getActivityNum() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // back matches the back key but without the activity-count check; close hides the keyboard
        // and finishes regardless of history; refresh dispatches the first menu name or reloads;
        // reload retries mStrUrl and hides the error panel.
        switch (v.getId()) {
            case R.id.back:
                //后退
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.close:
                hideSoftKey();
                finish();
                break;
            case R.id.refresh_web:
                if (!ListUtils.isEmpty(titleButtons)) {
                    String strMenu = titleButtons.get(0);
                    performMenuClick(strMenu);
                } else {
                    mWebView.reload();
                }
                break;
            case R.id.txt_reload:
                mWebView.loadUrl(mStrUrl);
                mLinearLoadError.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * All three launch helpers return without starting anything when the URL is null or empty.
     */
    public static void startMe(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent i = new Intent(context, ShowHtml5Activity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    /**
     * Pass isdata as true to send raw HTML in url instead of an address.
     */
    public static void startMe(Context context, String title, String url, boolean isdata) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent i = new Intent(context, ShowHtml5Activity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        i.putExtra("isdata", isdata);
        context.startActivity(i);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the launch can come from a Context that is not an activity.
     */
    public static void startMeInNewTask(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent i = new Intent(context, ShowHtml5Activity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("title", title);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view: clears its child views, tag and history, destroys it, detaches
        // it from its parent and drops the reference, so the null checks in the client callbacks
        // skip it afterwards.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.setTag(null);
            mWebView.clearHistory();
            mWebView.destroy();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView = null;
        }
        hideSoftKey();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindData() {
    }

    /**
     * Starts a reload and closes the refresh indicator at once, without waiting for the page to
     * finish.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mWebView.reload();
        mRefreshView.onPullDownRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void cacheJsData(String title, String content, String shareUrl, String picUrl) {
        // Stores the share values handed over by the page script; nothing is shown at this point.
        mShareTitle = title;
        mShareContent = content;
        mShareUrl = shareUrl;
        mSharePicUrl = picUrl;
    }

    @Override
    public void cacheJumpH5Data(String picUrl, String picAction, String searchInput, String searchUrl) {
        // Bridge calls arrive off the UI thread, so the view work is posted with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The header button is shown and given the picture only when both the picture URL
                // and the action are non-empty.
                if (!TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(picAction)) {
                    WrapSimpleDeerView mBtnOne = findViewById(R.id.btnOne);
                    mBtnOne.setVisibility(View.VISIBLE);
                    mBtnOne.setImageUri(picUrl);
                    mBtnOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void passPermission(String permission) {
        // Only the coarse-location permission has a case, and that case takes no action.
        switch (permission) {
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                break;
        }
    }
}
