package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * 附件预览：已下载的 pdf 在页面内逐页显示，doc/xls/ppt 等交给能打开该类型的应用
 */
public class PreviewAttachmentActivity extends BasicActivity {
    private static final String E_PATH = "path";
    private String mPath;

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
    }

    @Override
    public void bindData() {
        File file = new File(mPath);
        setTitle(file.getName());
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            showPdf(file);
        } else {
            FileUtil.openFile(this, file);
            finish();
        }
    }

    private void showPdf(File file) {
        LinearLayout pages = findViewById(R.id.ll_pages);
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException e) {
            showToast("无法打开该文件");
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
