/*
 * Shows an attachment given by a file path. bindData sends a name ending in .pdf, in any case, to
 * showPdf, which opens the file read-only and lists its pages with one rendered bitmap per row.
 * Any other file is handed to FileUtil.openFile and the screen closes at once. The descriptor and
 * the PdfRenderer opened in showPdf stay in fields while the list draws pages, and onDestroy
 * closes them, renderer first. bindData relies on mPath having been set by getDataFromIntent.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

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
    /**
     * Extra key shared by startMe and getDataFromIntent.
     */
    private static final String E_PATH = "path";
    private String mPath;
    /**
     * PdfRenderer reads from this descriptor, so it has to stay open as long as the renderer does
     * and is closed after it in onDestroy.
     */
    private ParcelFileDescriptor mFd;
    private PdfRenderer mRenderer;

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
        // Lowercasing with Locale.ROOT makes "A.PDF" count as a pdf too, and keeps the device
        // locale from changing the test.
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            showPdf(file);
        } else {
            FileUtil.openFile(this, file);
            // Nothing is shown here for non-pdf files, so the screen closes right after handing
            // the file on.
            finish();
        }
    }

    private void showPdf(File file) {
        ListView pages = findViewById(R.id.lv_pages);
        int width = getResources().getDisplayMetrics().widthPixels;
        try {
            mFd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // An unreadable or non-pdf file fails here: the toast shows and the list gets no
            // adapter, so the page stays empty.
            mRenderer = new PdfRenderer(mFd);
        } catch (IOException e) {
            showToast("无法打开该文件");
            return;
        }
        // Each page is drawn when its row comes into view, so only the rows on screen hold a bitmap.
        pages.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mRenderer.getPageCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(PreviewAttachmentActivity.this);
                image.setAdjustViewBounds(true);
                // try-with-resources closes the page before the method returns; PdfRenderer allows
                // only one open page at a time, so the next row could not open its page otherwise.
                try (PdfRenderer.Page page = mRenderer.openPage(position)) {
                    // The height keeps the page's aspect ratio at screen width, using integer
                    // division: a 595 x 842 page on a 1080-pixel-wide screen gives 1080 * 842 /
                    // 595 = 1528 pixels.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The page only draws its content, so the bitmap is filled white first to
                    // avoid a transparent background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    image.setImageBitmap(bitmap);
                }
                return image;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields stay null when the file was not a pdf, and the renderer also stays null when
        // opening failed.
        if (mRenderer != null) {
            mRenderer.close();
        }
        if (mFd != null) {
            try {
                mFd.close();
            } catch (IOException ignored) {
            }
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
