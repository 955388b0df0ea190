/*
 * Adds or edits a face entry. The user picks one image, crops it to a square and uploads it, then
 * saves a name together with the returned file path. When opened with a FaceList bean, the screen
 * prefills the name and image and saves through updateFace; without one it calls saveFace. The
 * image flow runs through two activity results: the picker result starts the crop, and the crop
 * result shows the file and uploads it, after which onUploadSuccess stores the path in faceUrl.
 */
package com.gr.hj.module.home.activity;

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
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityAddFaceBinding;
import com.gr.hj.module.home.presenter.AddFacePresenter;
import com.gr.hj.module.home.view.IAddFaceView;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.image_select.utils.FileUtils;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.EnclosureBean;
import com.gr.model.home.FaceListData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddFaceActivity extends BasicActivity implements IAddFaceView {

    private ActivityAddFaceBinding mBinding;
    /**
     * Request code for the image picker result.
     */
    private static final int CHANGE_ICON = 1;
    /**
     * Request code for the crop result; it is unrelated to RESULT_OK.
     */
    private static final int RESULT_REQUEST_CODE = 0;
    /**
     * Temp file the crop writes into; it is replaced with a fresh file before each pick.
     */
    private Uri imageUri;
    /**
     * Earlier crop targets, kept so onDestroy can delete them.
     */
    private final List<File> oldTmpFiles = new ArrayList<>();
    private AddFacePresenter mPresenter;
    private FaceListData.FaceList bean;
    /**
     * Relative path of the uploaded face on the server; while it is empty, saving is blocked.
     */
    private String faceUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_face, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AddFaceActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, FaceListData.FaceList bean) {
        Intent intent = new Intent(context, AddFaceActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("添加人脸");
        // The "bean" extra is present only when the screen is started through the two-argument
        // startMe.
        bean = (FaceListData.FaceList) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            mBinding.etName.setText(bean.getName());
            // Puts the cursor at the trimmed length, which is the end of the text unless the name
            // has surrounding spaces.
            mBinding.etName.setSelection(mBinding.etName.getText().toString().trim().length());
            // Reusing the existing relative path lets an edit be saved without uploading a new
            // image.
            faceUrl = bean.getRelative();
            FrescoUtils.showThumb(bean.getUrl(), mBinding.icon);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void bindData() {

        // Creates the first crop target so that imageUri is set before any click.
        imageUri = Uri.fromFile(FileUtils.createTmpFile(this));
    }

    @Override
    public void setListener() {
        mBinding.tvTopright.setOnClickListener(this);
        mBinding.icon.setOnClickListener(this);
        mBinding.tvHead.setOnClickListener(this);
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.icon || i == R.id.tv_head) {
            // Records the current target before replacing it, so onDestroy can still delete it.
            if (imageUri != null && !TextUtils.isEmpty(imageUri.getPath())) {
                oldTmpFiles.add(new File(imageUri.getPath()));
            }
            imageUri = Uri.fromFile(FileUtils.createTmpFile(this));
            Intent intent = new Intent(AddFaceActivity.this, MultiImageSelectorActivity.class);
            // 是否显示拍摄图片
            intent.putExtra("show_camera", true);
            // 选择模式（单选）
            intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
            startActivityForResult(intent, CHANGE_ICON);
        } else if (i == R.id.tv_topright) {
            // Checks the image before the name, so only one prompt is shown per tap.
            if (faceUrl.equals("")) {
                Utils.showToast("请上传人脸图片");
            } else if (mBinding.etName.getText().toString().trim().equals("")) {
                Utils.showToast("请输入姓名");
            } else {
                // A null bean means a new entry; otherwise the existing id is sent with the
                // update.
                if (bean == null) {
                    mPresenter.saveFace(faceUrl, mBinding.etName.getText().toString().trim());
                } else {
                    mPresenter.updateFace(bean.getId(), faceUrl, mBinding.etName.getText().toString().trim());
                }
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or crop results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // 选择图片后进行裁剪
                case CHANGE_ICON:
                    // From API 24 on, a file URI passed to another app throws, so a FileProvider
                    // content URI is used instead; in both branches only the first selected path
                    // is cropped.
                    if (android.os.Build.VERSION.SDK_INT > 23) {
                        List<String> mSelectPath = data.getStringArrayListExtra("select_result");

                        Uri photoUri = FileProvider.getUriForFile(this, "com.gr.hj.file_provider", new File(mSelectPath.get(0)));
                        startPhotoZoom(photoUri);
                    } else {
                        List<String> mSelectPath = data.getStringArrayListExtra("select_result");
                        Uri photoUri = Uri.fromFile(new File(mSelectPath.get(0)));
                        startPhotoZoom(photoUri);
                    }

                    break;
                case RESULT_REQUEST_CODE:
                    // The crop wrote into imageUri through EXTRA_OUTPUT, so that file is shown and
                    // uploaded rather than anything carried in data.
                    if (data != null) {
                        File file = new File(imageUri.getPath());
                        mBinding.icon.setImageURI(imageUri);
                        mPresenter.uploadPic(file);
                    }
                    break;
            }

        }
    }

    private void startPhotoZoom(Uri uri) {
        if (uri == null) {
            return;
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // Grants the crop activity read access to the content URI built above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // Requests a 1:1 crop scaled to 500 by 500 and written to imageUri instead of being
        // returned in the result intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) mPresenter = new AddFacePresenter(this, this);
        return mPresenter;
    }

    @Override
    public void onUploadSuccess(EnclosureBean data) {
        // Keeps the relative path for saving; the thumbnail URL is the image domain followed by
        // that path.
        faceUrl = data.getData().getFile();
        FrescoUtils.showThumb(data.getData().getImgUrl() + faceUrl, mBinding.icon);
    }

    @Override
    public void updateInfo() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Deletes the temp crop files before the activity is torn down.
        for (File oldFile : oldTmpFiles) {
            oldFile.delete();
        }
        // The current target is not in oldTmpFiles, so it is deleted separately.
        if (imageUri != null) {
            if (!TextUtils.isEmpty(imageUri.getPath())) {
                File file = new File(imageUri.getPath());
                file.delete();
            }
        }
        super.onDestroy();
    }
}
