package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.utils.FileUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 附件预览：X5 内核已加载时在页面内用文档阅读器打开已下载的 pdf/doc/xls/ppt 文件，否则交给系统应用
 */
public class PreviewAttachmentActivity extends BasicActivity implements TbsReaderView.ReaderCallback {
    private static final String E_PATH = "path";
    private String mPath;
    private TbsReaderView mReaderView;

    public static void startMe(Context context, String path) {
        Intent intent = new Intent(context, PreviewAttachmentActivity.class);
        intent.putExtra(E_PATH, path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_preview_attachment);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mPath = intent.getStringExtra(E_PATH);
    }

    @Override
    public void initView() {
        if (QbSdk.isTbsCoreInited()) {
            mReaderView = new TbsReaderView(this, this);
            ((FrameLayout) findViewById(R.id.fl_reader)).addView(mReaderView,
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void bindData() {
        File file = new File(mPath);
        String name = file.getName();
        setTitle(name);
        if (mReaderView != null && mReaderView.preOpen(name.substring(name.lastIndexOf('.') + 1), false)) {
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, mPath);
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
            mReaderView.openFile(bundle);
        } else {
            FileUtil.openFile(this, file);
            finish();
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    @Override
    protected void onDestroy() {
        if (mReaderView != null) {
            mReaderView.onStop();
        }
        super.onDestroy();
    }
}
