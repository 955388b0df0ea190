/*
 * Shows a QR-code image from a URL in a dialog, and lets the user save it to a file with a button
 * or share it by long-pressing it. The image is displayed through Fresco. A separate Bitmap is
 * decoded from Fresco's main disk cache by getBitmap, so saving and sharing only work once the
 * cached file exists. bindGetInfo (or newInstance) must run before either action, because both
 * rebuild the request from urlcode. The save button and the long press share the bitmap and
 * localFile fields, so whichever runs first writes the file and the other reuses it.
 */
package com.gr.hj.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.utils.ShareUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;

public class LiveCodeDialog extends Dialog implements View.OnClickListener {
    /**
     * Written at most once per dialog; once set, later saves and shares reuse it instead of saving
     * the bitmap again.
     */
    File localFile;
    Bitmap bitmap = null;
    /**
     * saveBitmap is always given this same name, whichever action triggers the save.
     */
    String fileName = "QR_LIVE.jpg";
    SimpleDraweeView simpleDraweeView;
    String urlcode;

    public LiveCodeDialog(Context context) {
        super(context, R.style.CitySelectDialogStyle);
        setContentView(R.layout.dialog_live_code);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.img_get_code);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        simpleDraweeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The delayed read in bindGetInfo may have run before the image reached the disk
                // cache, so the lookup is retried here.
                if (bitmap == null) {
                    ImageRequest downloadRequest = ImageRequest.fromUri(urlcode);
                    getBitmap(downloadRequest);
                }
                if (localFile == null && bitmap != null) {
                    localFile = PictureUtils.saveBitmap(context, bitmap, fileName);
                    // The handler is created on the thread running the listener, so the result
                    // check runs there 200 ms after saveBitmap has returned.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (localFile != null) {
                                shareImg(context);
                            } else {
                                ToastUtils.show(context, "识别失败，请保存后重试");
                            }
                        }
                    }, 200);
                } else {
                    if (localFile != null) {
                        shareImg(context);
                    } else {
                        ToastUtils.show(context, "识别失败，请保存后重试");
                    }
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 5 / 5.3 makes the dialog about 94% of the display width; on a 1080 px display 5400 / 5.3
        // = 1018.87, truncated to 1018.
        params.width = (int) (UIHelper.getDisplayWidth() * 5 / 5.3);
        getWindow().setAttributes(params);
    }
    private void shareImg(Context context) {
        try {
            // Above API 23 a FileProvider content URI is used instead of a file URI; the authority
            // string must match a FileProvider declared in the manifest whose paths cover the
            // file.
            Uri uri = Build.VERSION.SDK_INT > 23
                    ? FileProvider.getUriForFile(context, "com.benniu.greenChoice.file_provider", localFile)
                    : Uri.fromFile(localFile);
            ShareUtils.shareImage(context, uri, "直播二维码");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void bindGetInfo(String urlcode) {
        this.urlcode = urlcode;
        final ImageRequest downloadRequest = ImageRequest.fromUri(urlcode);
        FrescoUtils.showThumb(urlcode, simpleDraweeView);
        // The cache read is deferred by 100 ms to give Fresco time to fetch the image; if the
        // image is not cached yet, bitmap stays null until a save or long press retries.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getBitmap(downloadRequest);
            }
        }, 100);
    }
    private void getBitmap(ImageRequest downloadRequest) {
        // The encoded cache key is the key Fresco uses to store the downloaded bytes, so an image
        // fetched for the thumbnail is found under it.
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(downloadRequest, getContext());
        if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
            // The cast relies on the main file cache returning file-backed resources.
            File file = ((FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache()
                    .getResource(cacheKey)).getFile();
            // When the key is missing, bitmap keeps its previous value, which is null before the
            // first successful read.
            bitmap = BitmapFactory.decodeFile(file.getPath());
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_save:
                if (bitmap == null) {
                    ImageRequest downloadRequest = ImageRequest.fromUri(urlcode);
                    getBitmap(downloadRequest);
                }
                // Same save-once flow as the long press, but the result is reported as a toast
                // with the file path.
                if (localFile == null && bitmap != null) {
                    localFile = PictureUtils.saveBitmap(getContext(), bitmap, fileName);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (localFile != null) {
                                Utils.showToast("图片已存储到路径:" + localFile.getPath());
                            } else {
                                ToastUtils.show(getContext(), "保存失败，请保存后重试");
                            }
                        }
                    }, 200);
                } else {
                    if (localFile != null) {
                        Utils.showToast("图片已存储到路径:" + localFile.getPath());
                    } else {
                        Utils.showToast("图片已存储");
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Creates the dialog and binds the URL, which also starts the deferred cache read; the caller
     * still has to call show.
     */
    public static LiveCodeDialog newInstance(Context context, String urlcode) {
        LiveCodeDialog liveCodeDialog = new LiveCodeDialog(context);
        liveCodeDialog.bindGetInfo(urlcode);
        return liveCodeDialog;
    }
}
