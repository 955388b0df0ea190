/*
 * Displays a shop's QR code and logo from URLs passed in the intent and lets the user save the QR
 * image to a file. bindData reads the extras and loads both images through FrescoUtils. On a
 * button click getBitmap takes the QR bitmap from Fresco's disk cache, and PictureUtils writes it
 * once. The bitmap and localFile fields persist across clicks, so later clicks only report the
 * saved path.
 */
package com.gr.hj.module.shop.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopQrBinding;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.PictureUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;

public class ShopQRActivity extends BasicActivity {
    ActivityShopQrBinding mBinding;
    Bitmap bitmap = null;
    File localFile;
    /**
     * Every save uses this same file name.
     */
    String fileName = "QR_SHOP.jpg";
    private String appletsUrl ="";
    private String shopName ="";
    private String shopLogo ="";
    private int shopId ;

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shop_qr, null, false);
        setContent(mBinding.getRoot());

    }

    @Override
    public void bindData() {
        setTitle("店铺二维码");
        appletsUrl = getIntent().getStringExtra("appletsUrl");
        // Defaults to 0 when the intent has no shopId extra.
        shopId = getIntent().getIntExtra("shopId",0);
        shopName = getIntent().getStringExtra("shopName");
        shopLogo = getIntent().getStringExtra("shopLogo");
        mBinding.tvShopName.setText(shopName);
        mBinding.tvShopId.setText("店铺ID:" + shopId);
        FrescoUtils.showThumb(appletsUrl, mBinding.imgQr);
        FrescoUtils.showThumb(shopLogo, mBinding.imgP1);
    }

    @Override
    public void setListener() {
        mBinding.btnQr.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    /**
     * Builds the encoded-image cache key for the request and, if Fresco's main disk cache holds
     * that key, decodes the cached file; when the image is not cached, bitmap stays null.
     */
    private void getBitmap(ImageRequest imageRequest) {
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance()
                .getEncodedCacheKey(imageRequest, ShopQRActivity.this);
        if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
            // The cast requires the main file cache to return file-backed resources.
            FileBinaryResource resource = (FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
            bitmap = BitmapFactory.decodeFile(resource.getFile().getPath());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qr:
                // The cache lookup is repeated on each click until a bitmap is found.
                if (bitmap == null) {
                    getBitmap(ImageRequest.fromUri(appletsUrl));
                }
                // Saving happens only the first time a bitmap is available, and the result toast
                // waits 200 ms after the save call.
                if (localFile == null && bitmap != null) {
                    localFile = PictureUtils.saveBitmap(this, bitmap, fileName);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (localFile != null) {
                                showToast("图片已存储到路径:" + localFile.getPath());
                            } else {
                                ToastUtils.show(ShopQRActivity.this, "保存失败，请保存后重试");
                            }
                        }
                    }, 200);
                } else {
                    // Reached after an earlier save, or when no bitmap could be read; in that case
                    // localFile is still null and the failure toast shows.
                    if (localFile != null) {
                        showToast("图片已存储到路径:" + localFile.getPath());
                    } else {
                        ToastUtils.show(ShopQRActivity.this, "保存失败，请保存后重试");
                    }
                }

                break;
        }
    }
}
