/*
 * Shows a bottom sheet with cancel and save buttons that saves the image at a given URI to local
 * storage. The caller sets the URI with setImageUri before the user taps save. onClick then
 * decodes the image from Fresco's main disk cache through getBitmap, writes it with
 * PictureUtils.saveBitmap and reports the path in a toast. bitmap and localFile hold the result
 * between taps and are cleared by dismiss, so each showing starts over. Coupon callbacks from
 * DialogCouponAdapter are passed on unchanged to the CouponDialogListener.
 */
package com.gr.hj.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.gr.hj.R;
import com.gr.hj.module.product.adapter.DialogCouponAdapter;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.utils.Utils;
import com.gr.model.coupon.CouponListBean;
import com.gr.utils.ext.ToastUtils;

import java.io.File;

public class SavePhotoDialog extends Dialog implements View.OnClickListener, DialogCouponAdapter.AdapterBtnListener {

    private final View mBtn_cancel;
    private final View mBtn_save;
    private final Context mContext;
    private CouponDialogListener dialogListener;

    /**
     * Decoded image and saved file, kept across save taps; both stay null until a load or save
     * succeeds and are reset in dismiss.
     */
    Bitmap bitmap = null;
    File localFile;
    private String uri;


    public SavePhotoDialog(Context context) {
        this(context, R.style.ShareDialogStyle);
    }

    public SavePhotoDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.dialog_save_photo);
        Window dialogWindow = getWindow();
        // Stretches the window to full width, sizes it to its content and pins it to the bottom
        // edge; dimAmount 0.8 only takes effect with FLAG_DIM_BEHIND, which is added below.
        WindowManager.LayoutParams dialogparams = dialogWindow
                .getAttributes();
        dialogparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogparams.gravity = Gravity.BOTTOM;
        dialogparams.dimAmount=0.8f;
        dialogWindow.setAttributes(dialogparams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        mBtn_cancel = findViewById(R.id.btn_1);
        mBtn_save =  findViewById(R.id.btn_save);
        mBtn_cancel.setOnClickListener(this);
        mBtn_save.setOnClickListener(this);
    }

    public interface CouponDialogListener {
        void receiveCoupon(CouponListBean couponListBean, int position);
    }

    public void setDialogListener(CouponDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    public void setImageUri(String uri){
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_1:
                dismiss();
                break;
            case R.id.btn_save:
                // A null or empty URI makes save do nothing: no toast and no dismiss.
                if(uri != null && !uri.equals("")) { //保存图片
                    //加载图像
                    if(bitmap == null){
                        ImageRequest imageRequest = ImageRequest.fromUri(uri);
                        getBitmap(imageRequest);
                    }

                    // Saves only when nothing is saved yet; if saveBitmap returns null, bitmap
                    // stays set, so the next tap tries the write again.
                    if(localFile == null && bitmap != null) {
                        //保存图片到本地
                        localFile = PictureUtils.saveBitmap(mContext, bitmap, System.currentTimeMillis() + ".jpg");
                        //提示用户
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(localFile != null) {
                                    Utils.showToast("图片已存储到路径:" + localFile.getPath());
                                    dismiss();
                                } else {
                                    ToastUtils.show(mContext,"保存失败，请保存后重试");
                                }
                            }
                        }, 200);
                    } else {
                        if(localFile != null) {
                            Utils.showToast("图片已存储到路径:" + localFile.getPath());
                            dismiss();
                        } else {
                            ToastUtils.show(mContext,"保存失败，请保存后重试");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void receiveCoupon(CouponListBean couponListBean, int position) {
        if(dialogListener != null){
            dialogListener.receiveCoupon(couponListBean, position);
        }
    }

    /**
     * Reads only from Fresco's main file cache and never fetches, so the image must already have
     * been loaded and cached under the same URI. The cast assumes the cache hands back file-backed
     * resources.
     */
    private void getBitmap(ImageRequest imageRequest) {
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, this);
        if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {//从缓存中获取
            BinaryResource binaryResource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
            File file = ((FileBinaryResource) binaryResource).getFile();
            bitmap = BitmapFactory.decodeFile(file.getPath());
        }
    }

    @Override
    public void dismiss() {
        bitmap = null;
        localFile = null;
        super.dismiss();
    }

}
