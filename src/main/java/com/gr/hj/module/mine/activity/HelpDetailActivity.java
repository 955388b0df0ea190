/*
 * Shows one help article: the title and an HTML fragment taken from the launching intent are
 * wrapped in a dark-styled page and loaded into a WebView as base64 data. When the page asks for a
 * new window, the chrome client hands back a hidden WebView whose client treats the requested URL
 * as an attachment. A copy already saved in the "benniu" folder is opened at once; otherwise it is
 * downloaded through OkHttpUtils and opened when done. pdf, doc, xls and ppt files go to
 * PreviewAttachmentActivity and all others to FileUtil.openFile. onDestroy tears the WebView down.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityHelpdetailBinding;
import com.gr.hj.module.mine.adapter.HelpCenterAdapter;
import com.gr.model.common_entity.HelpData;
import com.gr.utils.FileUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 帮助中心Activity
 */
public class HelpDetailActivity extends BasicActivity {
    private final List<HelpData.HelpItem> mDatas = new ArrayList<>();
    private ActivityHelpdetailBinding mBinding;
    private HelpCenterAdapter mAdapter;

    /**
     * Both extras are read back in getDataFromIntent: "title" becomes the screen title and
     * "content" is inserted as markup between the closing head tag and the closing body tag.
     */
    public static void startMe(Context context, String title, String content) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_helpdetail, null, false);
        setContent(mBinding.getRoot());
    }

    /**
     * Uses mBinding, so it relies on onCreate having inflated the layout first.
     */
    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        setTitle(intent.getStringExtra("title"));
        // The inline style gives a dark background and light text, and scales every image to the
        // full page width with its aspect ratio kept.
        String html = "<html><head>" +
                "  <meta charset=\"utf-8\">\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                "    <meta name=\"format-detection\" content=\"telephone=no\">" +
                "<style type=\"text/css\"> body{background: #242321;}" +
                "html{color:#C3C2BD;}" +
                "img {width:100%;height:auto;}" +
                "</style></head>" + intent.getStringExtra("content") + "</body></html>";
        // Passing the page to loadData as base64 keeps characters such as '#' and '%' in the
        // markup from being read as URL syntax. The bytes come from the platform default charset,
        // UTF-8 on Android, which matches the meta charset tag.
        String content = Base64.encodeToString(html.getBytes(),
                Base64.NO_PADDING);
        mBinding.webview.loadData(content, "text/html", "base64");
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {
        // onCreateWindow fires when page content opens a link in a new window, for example
        // target="_blank". Such links are the only ones handled as attachments here.
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // 新窗口中的链接作为附件下载或打开
                WebView newWebView = new WebView(view.getContext());
                // The new WebView never shows anything. Its client catches the first navigation
                // and always returns true, so the URL is not loaded and is handled as a file
                // instead.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
                        int index = url.lastIndexOf(".") > url.lastIndexOf("/") ? url.lastIndexOf(".") : -1;
                        if (index < 0) {
                            return true;
                        }
                        final String end = url.substring(index).toLowerCase();
                        final String name = url.substring(url.lastIndexOf("/") + 1);
                        Log.e("attach", url + "  " + name);
                        if (TextUtils.isEmpty(end)) {
                            return true;
                        }
                        File mFile;
                        // Files go to a "benniu" folder on external storage when it is mounted, or
                        // under the system root directory otherwise. The folder is created on
                        // first use.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            mFile = new File(Environment.getExternalStorageDirectory() + "/benniu");
                        } else {
                            mFile = new File(Environment.getRootDirectory() + "/benniu");
                        }
                        if (!mFile.exists()) {
                            mFile.mkdirs();
                        }
                        final File file = new File(mFile, name);
                        // A file already saved under the same name is reused with no new download.
                        // The contains checks also match ".docx", ".xlsx" and ".pptx".
                        if (file.exists()) {
                            if (end.contains("pdf") || end.contains("doc") || end.contains("xls") || end.contains("ppt")) {
                                PreviewAttachmentActivity.startMe(HelpDetailActivity.this, file.getPath());
                            } else {
                                FileUtil.openFile(HelpDetailActivity.this, file);
                            }
                            return true;
                        }
                        // The loading dialog is hidden again when progress reports done, when the
                        // request fails, or when writing the body fails.
                        showLoadingDialog();
                        OkHttpUtils.getInstance().downloadFile(url, new OkHttpUtils.ProgressListener() {
                            @Override
                            public void onProgress(int currentBytes, long totalBytes, long speedBytesPerSecond, boolean done) {
                                // The file is opened only once the listener reports done. The
                                // completion toast goes through runOnUiThread so it runs on the
                                // main thread whatever thread reports progress.
                                if (done) {
                                    hideLoadingDialog();
                                    if (end.contains("pdf") || end.contains("doc") || end.contains("xls") || end.contains("ppt")) {
                                        PreviewAttachmentActivity.startMe(HelpDetailActivity.this, file.getPath());
                                    } else {
                                        FileUtil.openFile(HelpDetailActivity.this, file);
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast("下载完成,已保存在" + file.getPath());
                                        }
                                    });
                                }
                            }
                        }, new Callback() {
                            @Override
                            public void onFailure(Call call, final IOException e) {
                                showToast("下载失败,请重试");
                                hideLoadingDialog();
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The output file is opened before the HTTP status is checked.
                                // This lets a non-success reply, such as a 404, throw inside the
                                // try block so the partial file is deleted and a failure toast
                                // shown. If the file cannot be created, the input stream is closed
                                // and the error is passed back to the caller.
                                if (response != null) {
                                    InputStream inputStream = response.body().byteStream();
                                    FileOutputStream fileOutputStream;
                                    try {
                                        fileOutputStream = new FileOutputStream(new File(file.getAbsolutePath()));
                                    } catch (IOException e) {
                                        inputStream.close();
                                        throw e;
                                    }
                                    try {
                                        if (!response.isSuccessful()) {
                                            throw new IOException("HTTP " + response.code());
                                        }
                                        // Copies the body in 2048-byte chunks until read returns
                                        // -1. The finally block closes both streams on success and
                                        // on failure.
                                        byte[] buffer = new byte[2048];
                                        int len = 0;
                                        while ((len = inputStream.read(buffer)) != -1) {
                                            fileOutputStream.write(buffer, 0, len);
                                        }
                                        fileOutputStream.flush();
                                    } catch (Exception e) {
                                        file.delete();
                                        hideLoadingDialog();
                                        showToast("下载失败，请重试");
                                    } finally {
                                        fileOutputStream.close();
                                        inputStream.close();
                                    }
                                }
                            }
                        });

                        return true;
                    }
                });
                // Hands the new WebView to the page that asked for a window through the message's
                // transport. Sending the message completes the request, and returning true tells
                // the engine a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        // Loading is stopped, JavaScript turned off and history cleared before destroy() frees the
        // WebView. The container's child views are removed last.
        super.onDestroy();
        // 移除一些View
        mBinding.webview.stopLoading();
        mBinding.webview.getSettings().setJavaScriptEnabled(false);
        mBinding.webview.clearHistory();
        mBinding.webview.removeAllViews();
        mBinding.webview.destroy();
        mBinding.lyContainer.removeAllViews();
    }

    public void onFailure(Call call, IOException e) {

    }
}
