/*
 * Shows the signed-in user's profile (nickname, avatar, sex, phone, WeChat authorization) and lets
 * the user change each item or log out. bindData asks the presenter for the profile, and
 * bingMineInfo fills the bound views from the result. Changing the avatar takes three activity
 * results in a row: the image picker (CHANGE_ICON) returns a path, startPhotoZoom sends it to the
 * system crop action with imageUri as output, and the crop result (RESULT_REQUEST_CODE) uploads
 * that file. Name edits come back under CHANGE_NAME and trigger a reload. imageUri is shared by
 * the avatar click, the crop request, the crop result and onDestroy.
 */
package com.gr.hj.module.mine.activity;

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

import cn.jpush.android.api.JPushInterface;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.AddressCityOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityMineinfoBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.image_select.utils.FileUtils;
import com.gr.hj.module.mine.presenter.MineInfoPresenter;
import com.gr.hj.module.mine.view.IMineView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.widget.SingleWheelSelectDialog;
import com.gr.model.common_entity.MineInfoBean;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineInfoActivity extends BasicActivity implements IMineView {
    /**
     * Request codes 1 and 2, plus RESULT_REQUEST_CODE 0 below, must stay distinct because
     * onActivityResult tells the three flows apart only by these values.
     */
    private static final int CHANGE_ICON = 0X01;
    private static final int CHANGE_NAME = 0X02;
    private MineInfoPresenter mPresenter;
    private ActivityMineinfoBinding mBinding;

    /**
     * Output file for the crop activity, read back when the crop result arrives. It is set in
     * bingMineInfo and replaced on every avatar click.
     */
    private Uri imageUri;
    private final static int RESULT_REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is handed to the base class through setContent
        // rather than setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mineinfo, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, MineInfoActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
    }

    @Override
    public void initView() {
        setTitle("个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindData() {
        // Fetches the profile; the same call is repeated after a name change and from updateInfo
        // so the screen reflects server state.
        mPresenter.getMineInfo();

    }

    @Override
    public void bingMineInfo(MineInfoBean.MineInfo mineInfo) {

        // Crop output target. A temp file is made only on the first call, and onDestroy deletes
        // only the one imageUri holds last.
        if (imageUri == null)
            imageUri = Uri.fromFile(FileUtils.createTmpFile(this)); // 由文件得到uri

        // The empty-string check is written as "".equals(...), so a null nickname does not throw
        // before the null check runs; both cases show the placeholder.
        if ("".equals(mineInfo.getNickname()) || mineInfo.getNickname() == null) {
            mBinding.tvName.setText("未设置昵称");
        } else {
            mBinding.tvName.setText(mineInfo.getNickname());
        }

        // An avatar starting with "http" is loaded as is. Any other non-empty value is treated as
        // a relative path and appended to getImgUrl(), e.g. "u/1.jpg" becomes getImgUrl() followed
        // by "u/1.jpg". An empty avatar leaves the icon unchanged.
        if (!StringUtils.isEmpty(mineInfo.getAvatar()) && mineInfo.getAvatar().startsWith("http")) {
            FrescoUtils.showThumb(mineInfo.getAvatar(), mBinding.icon);
        } else if (!StringUtils.isEmpty(mineInfo.getAvatar())) {
            FrescoUtils.showThumb(mineInfo.getImgUrl() + mineInfo.getAvatar(), mBinding.icon);
        }
        String sex = mineInfo.getSex();
        // Codes "1", "2" and "0" map to labels; any other code leaves the sex text as it was.
        switch (sex) {
            case "1":
                mBinding.tvSex.setText("男");
                break;
            case "2":
                mBinding.tvSex.setText("女");
                break;
            case "0":
                mBinding.tvSex.setText("未知");
                break;
        }
        mBinding.tvChangephone.setText(mineInfo.getTelephone());

        // Only the value 1 counts as authorized; every other number shows the not-authorized
        // label.
        if (mineInfo.getIs_wx_authorize() == 1) {
            mBinding.tvIsWx.setText("已授权");
        } else {
            mBinding.tvIsWx.setText("未授权");
        }
    }

    @Override
    public void setListener() {
        // All six views route to this activity's onClick, which dispatches on the view id.
        mBinding.tvName.setOnClickListener(this);
        mBinding.icon.setOnClickListener(this);
        mBinding.tvChangephone.setOnClickListener(this);
        mBinding.tvHead.setOnClickListener(this);
        mBinding.tvSex.setOnClickListener(this);
        mBinding.llOutLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                // Started for a result so onActivityResult can reload the profile under
                // CHANGE_NAME.
                startActivityForResult(new Intent(this, ModifyNameActivity.class), CHANGE_NAME);
                break;
            case R.id.icon:
            case R.id.tv_head:
                //单图片选择模式
                imageUri = Uri.fromFile(FileUtils.createTmpFile(this)); // 由文件得到uri
                // Picker is opened in single-selection mode with the camera option; its result is
                // handled under CHANGE_ICON.
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera",
                        true);
                // 选择模式
                intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
                startActivityForResult(intent, CHANGE_ICON);
                break;
            case R.id.tv_sex:


                // Each option carries the server code as its id and the label as its text. The
                // chosen label is shown at once and the id is sent to the presenter without
                // waiting for a reply.
                List<SingleWheelData> list = new ArrayList<>();

                list.add(new SingleWheelData("1", "男"));
                list.add(new SingleWheelData("2", "女"));
                list.add(new SingleWheelData("0", "保密"));
                SingleWheelSelectDialog singleWheelSelectDialog = new SingleWheelSelectDialog(this, 0, list, (data, position) -> {
                    mBinding.tvSex.setText(data.getText());
                    mPresenter.setSex(data.getId());
                });
                singleWheelSelectDialog.show();
                break;
            case R.id.ll_out_login:
            {
                final TipDialog outLoginDialog = new TipDialog(this);
                outLoginDialog.setTitle("");
                outLoginDialog.setMessage("确定退出账号？");
                outLoginDialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        outLoginDialog.dismiss();
                    }
                });

                outLoginDialog.setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The mobile number is read before the user store's onUpgrade so it can be
                        // written back into a new UserEntity that has only the telephone set. The
                        // address-city store gets onUpgrade as well.
                        String mobile = UserOperation.getInstance().getMobile();

                        UserOperation.getInstance().onUpgrade();
                        outLoginDialog.dismiss();
                        UserEntity mUserEntity1=new UserEntity();
                        AddressCityOperation operation = new AddressCityOperation();
                        operation.onUpgrade();
                        mUserEntity1.setTelephone(mobile);
                        UserOperation.getInstance().setUserInfo(mUserEntity1);
                        //删除登录绑定用的alias_name
                        JPushInterface.setAliasAndTags(MineInfoActivity.this, "", null, null);
                        // Opens MainActivity with argument 1 and finishes this screen so it is not
                        // left on the back stack after logout.
                        MainActivity.startMe(MineInfoActivity.this, 1);
                        finish();
                    }
                });
                outLoginDialog.show();
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored in all three flows.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHANGE_ICON) {
                if (Build.VERSION.SDK_INT > 23) {
                    // Single-selection mode, so only the first path in select_result is used.
                    List<String> mSelectPath = intent.getStringArrayListExtra("select_result");
                    File file = new File(mSelectPath.get(0));//获取文件
                    Uri uri8 = FileProvider.getUriForFile(MineInfoActivity.this, "com.gr.hj.file_provider", file);
                    startPhotoZoom(uri8);
                } else {
                    List<String> mSelectPath = intent.getStringArrayListExtra("select_result");
                    File file = new File(mSelectPath.get(0));//获取文件
                    Uri uri8 = Uri.fromFile(file);
                    startPhotoZoom(uri8);
                }

            }

            if (requestCode == CHANGE_NAME) {
                // ModifyNameActivity always returns a non-null intent on success, which this check
                // requires before reloading.
                if (intent != null) {
                    mPresenter.getMineInfo();
                }
            }

            if (requestCode == RESULT_REQUEST_CODE) {
                if (intent != null) {
                    // The crop activity has written into imageUri's file; that file is shown
                    // locally and uploaded.
                    File file = new File(imageUri.getPath());//获取文件
                    mBinding.icon.setImageURI(imageUri);
                    mPresenter.uploadPic(file);
                }
            }

        }
    }


    /**
     * Launches the system crop action on the picked image and has it write into imageUri; the
     * result returns under RESULT_REQUEST_CODE.
     */
    private void startPhotoZoom(Uri uri) {

        if (uri == null) {
            return;
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // Grants the crop app read access to the content URI it receives on newer Android
        // versions.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", "true");

        // A 1:1 aspect ratio with a 120 by 120 output gives a square avatar.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 120);
        intent.putExtra("outputY", 120);

        // With return-data false the crop app writes to EXTRA_OUTPUT instead of returning a bitmap
        // in the intent, so the crop result reads the file at imageUri.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }


    @Override
    public BasePresenter getPresenter() {
        // Created lazily, so every caller gets the same presenter instance.
        if (mPresenter == null) {
            mPresenter = new MineInfoPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onUploadSuccess(String headPicSrc) {
    }

    @Override
    public void updateInfo() {
        // Reloads the profile after the presenter reports a change, for example after setSex.
        mPresenter.getMineInfo();
    }

    @Override
    protected void onDestroy() {
        // Deletes the last temp crop file. Earlier ones made by repeated picks are not
        // tracked.
        if (imageUri != null && !TextUtils.isEmpty(imageUri.getPath()))
            new File(imageUri.getPath()).delete();
        super.onDestroy();
    }
}
