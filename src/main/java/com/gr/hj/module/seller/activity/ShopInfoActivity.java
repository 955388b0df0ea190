/*
 * Shop management screen: it shows the shop's registration data from
 * ShopInfoPresenter.getCommitInfo and lets the user rename the shop or replace its logo. Renaming
 * goes through an input dialog and setLogo. The logo change is a chain of results. First the image
 * picker (CHANGE_ICON), then a crop intent that writes into imageUri (RESULT_REQUEST_CODE), then
 * an upload of that file. Temporary crop files pile up in oldTmpFiles and imageUri, and onDestroy
 * deletes them together with the camera cache folder. The four document images are kept in picList
 * in a fixed order, and tapping one opens the photo browser at its index.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopinfoBinding;
import com.gr.hj.dialog.InputStrDialog;
import com.gr.hj.module.common.activity.BrowsePhotoActivity;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.image_select.utils.FileUtils;
import com.gr.hj.module.seller.presenter.ShopInfoPresenter;
import com.gr.hj.module.seller.view.IShopInfoView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.model.seller.ShopOpenData;
import com.gr.utils.ext.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShopInfoActivity extends BasicActivity implements IShopInfoView {
    /**
     * Request code for the image picker.
     */
    private static final int CHANGE_ICON = 1;
    /**
     * Request code for the crop step.
     */
    private static final int RESULT_REQUEST_CODE = 0;
    String shopName;
    String shopLogo;
    String shopId;
    private ShopInfoPresenter mPresenter;
    ActivityShopinfoBinding mBinding;
    InputStrDialog inputDialog;
    ShopOpenData.ShopOpenBean shopOpenBean;
    /**
     * The file the crop intent writes into; it is replaced by a fresh temp file on each logo
     * change.
     */
    private Uri imageUri;
    /**
     * Temp files replaced by later logo changes; they are only deleted in onDestroy.
     */
    private final List<File> oldTmpFiles = new ArrayList<>();
    /**
     * Order is ID front, ID back, business image, license, matching indexes 0 to 3 in onClick.
     */
    List<String> picList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shopinfo, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent data) {
        super.getDataFromIntent(data);
        shopName = data.getStringExtra("shopName");
        shopLogo = data.getStringExtra("shopLogo");
        shopId = data.getStringExtra("shopId");
    }

    @Override
    public void bindData() {
        setTitle("店铺管理");
        // Creates the first crop target file before any click can use imageUri.
        imageUri = Uri.fromFile(FileUtils.createTmpFile(this));
        // mPresenter is set only by getPresenter, which must have run before this call.
        mPresenter.getCommitInfo();
    }

    @Override
    public void setListener() {
        mBinding.changeIcon.setOnClickListener(this);
        mBinding.tvShopname.setOnClickListener(this);
        mBinding.imgC1.setOnClickListener(this);
        mBinding.imgC2.setOnClickListener(this);
        mBinding.imgC3.setOnClickListener(this);
        mBinding.imgC4.setOnClickListener(this);
    }

    @Override
    public ShopInfoPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ShopInfoPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.changeIcon) {
            // The old target is queued for deletion instead of deleted now.
            oldTmpFiles.add(new File(imageUri.getPath()));
            imageUri = Uri.fromFile(FileUtils.createTmpFile(this));
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            intent.putExtra("show_camera", true);
            // Single selection mode; onActivityResult reads only index 0 of the result list.
            intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
            startActivityForResult(intent, CHANGE_ICON);
        } else if (id == R.id.tv_shopname) {
            inputDialog = InputStrDialog.createTipDialog(this, "修改店铺名称", mBinding.tvShopname.getText().toString());
            inputDialog.setOnSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label changes before the server replies; the dialog is closed in
                    // onCommitSuccess.
                    mBinding.tvShopname.setText(inputDialog.getContent());
                    // An empty logo string is sent along with the new name and shopId.
                    mPresenter.setLogo("",inputDialog.getContent(),shopId);
                }
            });
            inputDialog.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDialog.dismiss();
                }
            });
            inputDialog.show();
        }else if(id == R.id.img_c1){
           // picList is created as an ArrayList, so the cast holds; before bindOpenData it is
           // empty.
           BrowsePhotoActivity.startMe(this,(ArrayList<String>) picList,0);
        }else if(id == R.id.img_c2){
            BrowsePhotoActivity.startMe(this,(ArrayList<String>) picList,1);
        }else if(id == R.id.img_c3){
            BrowsePhotoActivity.startMe(this,(ArrayList<String>) picList,2);
        }else if(id == R.id.img_c4){
            BrowsePhotoActivity.startMe(this,(ArrayList<String>) picList,3);
        }
    }

    @Override
    public void bindOpenData(ShopOpenData data) {
        shopOpenBean = data.getData();
        // The name comes from the launching Intent, not from the server data.
        mBinding.tvShopname.setText(shopName);
        // Province/city text, county and street address are joined with no separator between them.
        mBinding.tvDetailaddr.setText(StringUtils.getProCityTxt(shopOpenBean.getProvince(),shopOpenBean.getCity())+shopOpenBean.getCounty()+shopOpenBean.getAddress());
        mBinding.tvCname.setText(shopOpenBean.getCompanyRegistrant());
        mBinding.tvCidno.setText(shopOpenBean.getIdentityNum());
        mBinding.edtSellwhat.setText(shopOpenBean.getBusinessScope());
        mBinding.edtPhone.setText(shopOpenBean.getCompanyPhone());
        FrescoUtils.showThumb(data.getImgDomain()+data.getData().getIdentityImgFront(),mBinding.imgC1);
        FrescoUtils.showThumb(shopLogo,mBinding.icon);
        FrescoUtils.showThumb(data.getImgDomain()+data.getData().getIdentityImgBack(),mBinding.imgC2);
        FrescoUtils.showThumb(data.getImgDomain()+data.getData().getBusinessUrl(),mBinding.imgC3);
        FrescoUtils.showThumb(data.getImgDomain()+data.getData().getLicenseUrl(),mBinding.imgC4);
        // Entries are appended, so a second bindOpenData makes eight entries while indexes 0 to 3
        // still point to the first four.
        picList.add(data.getImgDomain()+data.getData().getIdentityImgFront());
        picList.add(data.getImgDomain()+data.getData().getIdentityImgBack());
        picList.add(data.getImgDomain()+data.getData().getBusinessUrl());
        picList.add(data.getImgDomain()+data.getData().getLicenseUrl());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHANGE_ICON) {
                // On API 24 and above the picked file is wrapped in a content URI from this
                // FileProvider authority; older versions use a file URI.
                if (Build.VERSION.SDK_INT > 23) {
                    List<String> path = data.getStringArrayListExtra("select_result");
                    Uri uri = FileProvider.getUriForFile(this, "com.benniu.greenChoice.file_provider",
                            new File(path.get(0)));
                    startPhotoZoom(uri);
                } else {
                    List<String> path = data.getStringArrayListExtra("select_result");
                    startPhotoZoom(Uri.fromFile(new File(path.get(0))));
                }
            } else if (requestCode ==RESULT_REQUEST_CODE) {
                // The cropped image is read from imageUri, where EXTRA_OUTPUT told the cropper to
                // write, not from the returned Intent.
                if (data != null) {
                    File file = new File(imageUri.getPath());
                    mBinding.icon.setImageURI(imageUri);
                    // The upload sends the currently displayed shop name along with the new logo
                    // file.
                    mPresenter.uploadPic(file,mBinding.tvShopname.getText().toString(),shopId);
                }
            }

        }
    }

    private void startPhotoZoom(Uri uri) {
        // A null URI ends the flow without starting the crop.
        if (uri == null) {
            return;
        }
        // Asks for a square 1:1 crop scaled to 120 by 120; with return-data false the result goes
        // to the file instead of the Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Read permission lets the crop app open a content URI produced by FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 120);
        intent.putExtra("outputY", 120);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    @Override
    public void onCommitSuccess() {
        // Also runs after a logo upload, when no dialog may be open, so the dialog is checked
        // first.
        if(inputDialog!=null&&inputDialog.isShowing()){
            inputDialog.dismiss();
        }
    }

    @Override
    public void initView() {

    }

    public static void startMe(Context context, String shopName,String shopLogo,String shopId) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.putExtra("shopName",shopName);
        intent.putExtra("shopLogo",shopLogo);
        intent.putExtra("shopId",shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        //删除拍照和剪辑的照片
        deleteallFile(Utils.getOwnCacheDirectory(this, getResources().getString(R.string.cache_name) + "/cameraCahce"));
        // Files left from earlier logo changes.
        for (File oldFile : oldTmpFiles) {
            oldFile.delete();
        }
        // The current crop target is deleted last, whether or not a crop was ever done.
        if (!TextUtils.isEmpty(imageUri.getPath()))
            new File(imageUri.getPath()).delete();
        super.onDestroy();
    }

    /**
     * Deletes the files in a directory tree but keeps the directories themselves. A null, missing
     * or non-directory path does nothing.
     */
    public static void deleteallFile(File path) {
        if (path == null) {
            return;
        }
        if (!path.exists()) {
            return;
        }
        if (!path.isDirectory()) {
            return;
        }

        File[] tempList = path.listFiles();
        for (File temp : tempList) {
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Subfolders are emptied recursively but remain in place.
                deleteallFile(temp);
            }
        }
    }
}
