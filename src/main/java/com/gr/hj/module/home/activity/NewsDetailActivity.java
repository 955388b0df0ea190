/*
 * Shows one news article passed in as a serializable ProductNewsItem extra. The title, source,
 * formatted time and read count go into text views, and the article HTML goes into a WebView.
 * startMe is the way in, since bindData reads the extra under the same "detailData" key. The
 * bottom layout is shown once the page finishes, and onDestroy tears the WebView down.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityNewsdetailBinding;
import com.gr.model.home.ProductNewsData;
import com.gr.utils.DateUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NewsDetailActivity extends BasicActivity {

    private ActivityNewsdetailBinding mBinding;

    @Override
    public void initView() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_newsdetail, null, false);
        setContent(mBinding.getRoot());

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);

    }
    @Override
    public void bindData() {
        setTitle("资讯详情");
        // The extra must be present and be a ProductNewsItem, as startMe puts it; data is used
        // below without a check.
        ProductNewsData.ProductNewsItem data = (ProductNewsData.ProductNewsItem) getIntent().getSerializableExtra("detailData");
        mBinding.tvTitle.setText(data.getNewsTitle());
        mBinding.tvFrom.setText("来源：" +data.getArticleSource());
        mBinding.tvTime.setText("时间：" + DateUtils.formateDateStrDate(data.getCreateTime()));
        mBinding.tvSee.setText("浏览量：" + data.getReadingVolume());
        // Wraps the article body in a page with a fixed dark background, light text and full-width
        // images, and adds an inline max-width style to every literal "<img" tag so wide images
        // scale down to the view.
        String s = ("<html><head>  <meta charset=\"utf-8\">\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                "    <meta name=\"format-detection\" content=\"telephone=no\"><style type=\"text/css\"> body{background: #151413;}html{color:#C3C2BD;}img {width:100%;height:auto;}</style></head>"
                + data.getNewsContent().replace("<img", "<img style=\"max-width:100%;height:auto\"") + "</body></html>");
        // The page is Base64-encoded without padding and loaded with the "base64" encoding name,
        // so the markup reaches loadData as encoded data rather than raw text.
        String content = Base64.encodeToString(s.getBytes(), Base64.NO_PADDING);
        mBinding.web.loadData(content, "text/html", "base64");
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void setListener() {
        mBinding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that request instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                // The bottom bar stays as laid out until the first page finish, then turns
                // visible.
                mBinding.lyBtm.setVisibility(View.VISIBLE);
                super.onPageFinished(webView, s);
            }
        });
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }
    public static void startMe(Context mContext,ProductNewsData.ProductNewsItem detailData) {
        Intent intent = new Intent(mContext, NewsDetailActivity.class);
        intent.putExtra("detailData", detailData);
        mContext.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loading, turns off JavaScript, clears history and removes child views before
        // destroy; the WebView must not be used after this.
        mBinding.web.stopLoading();
        mBinding.web.getSettings().setJavaScriptEnabled(false);
        mBinding.web.clearHistory();
        mBinding.web.removeAllViews();
        mBinding.web.destroy();
    }
}
