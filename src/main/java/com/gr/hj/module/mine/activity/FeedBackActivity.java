/*
 * Collects a feedback message, a name, a phone number and optional photos, checks the text fields,
 * and hands a FeedBackData to FeedBackPresenter, which answers through onCommitSuccess or
 * onCommitFailed. Picked photo paths arrive in onActivityResult under the "select_result" extra
 * and go through updateLocalPhoto, which fills mFileList with scaled copies for the grid adapter.
 * Scaled copies that are separate files are recorded in needDeleteTemp and deleted by
 * clearTempFile, both before the next selection and in onDestroy. mFileList is the same list
 * object given to the adapter and to the submitted data.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityFeedbackBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.mine.presenter.FeedBackPresenter;
import com.gr.hj.module.mine.view.IFeedBackView;
import com.gr.hj.module.order.adapter.LocalCommentAdapter;
import com.gr.hj.utils.PictureUtils;
import com.gr.model.order.RefundBean;
import com.gr.model.user.FeedBackData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BasicActivity implements IFeedBackView {
    /**
     * Key of the RefundBean extra read in getDataFromIntent; startMe does not put it, so
     * mRefundBean stays null when launched that way.
     */
    private static final String E_ORDERITEM = "orderitem";
    ActivityFeedbackBinding mBinding;

    private LocalCommentAdapter mAdapter;
    /**
     * Paths shown in the photo grid and sent as the feedback images; only updateLocalPhoto changes
     * it, and it does so in place.
     */
    private final List<String> mFileList = new ArrayList<>();

    private List<String> tempPhotos = new ArrayList<String>();
    /**
     * Scaled files whose path differs from the picked source path, kept until clearTempFile
     * deletes them.
     */
    private final List<String> needDeleteTemp = new ArrayList<String>();
    RefundBean mRefundBean;
    FeedBackPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_feedback, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mRefundBean = (RefundBean) intent.getSerializableExtra(E_ORDERITEM);
    }

    public void bindData() {
        setTitle("意见反馈");
        mAdapter = new LocalCommentAdapter(this, mFileList, R.layout.item_feedback_img);
        mBinding.gridPhoto.setAdapter(mAdapter);
        // Prefills the phone field from the stored user info.
        mBinding.edtPhone.setText(UserOperation.getInstance().getUserInfo().getTelephone());

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void setListener() {
        mBinding.btnSave.setOnClickListener(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // Checks run in order: remark, name, phone, then phone length, and the first failure
            // shows a prompt and stops. The length check only rejects fewer than 11 trimmed
            // characters, so a 10-digit entry is refused while 11 or more pass.
            if (StringUtils.isEmpty(mBinding.edtRemark.getText().toString().trim())) {
                showToast("请输入您的建议或问题");
            } else if (StringUtils.isEmpty(mBinding.edtName.getText().toString().trim())) {
                showToast("请输入称呼");
            } else if (StringUtils.isEmpty(mBinding.edtPhone.getText().toString().trim())) {
                showToast("请输入手机号");
            } else if (mBinding.edtPhone.getText().toString().trim().length() < 11) {
                showToast("请输入正确的手机号");
            } else {
                FeedBackData feedBackData = new FeedBackData();
                // The untrimmed texts are sent, although the checks above used trimmed copies.
                feedBackData.setRemark(mBinding.edtRemark.getText().toString());
                feedBackData.setPhone(mBinding.edtPhone.getText().toString());
                feedBackData.setName(mBinding.edtName.getText().toString());

                feedBackData.setTempImgArray(mFileList);
                // mPresenter is only assigned in getPresenter, so that must have run before a
                // click gets here.
                mPresenter.commitFeedBack(feedBackData);
            }
        }
    }

    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FeedBackPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String res) {
        // A single-button dialog whose confirm dismisses it and finishes the activity.
        final TipDialog dialog = new TipDialog(this);
        dialog.setTitle("");
        dialog.setMessage("感谢您提交的宝贵建议！");
        dialog.hideLeftBtnText();

        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    FeedBackActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();


    }

    @Override
    public void onCommitFailed(String res) {
        ToastUtils.show(this, res);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any requestCode is accepted; only the result code is checked.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            List<String> pathList = data.getStringArrayListExtra("select_result");
            updateLocalPhoto(pathList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTempFile();
    }

    public void updateLocalPhoto(List<String> list) {
        // The adapter gets the raw selection even when it is null or empty, but only a non-empty
        // selection replaces mFileList and the temp files.
        mAdapter.setSelectedPaths(list);
        if (list != null && list.size() > 0) {
            // Temp files from the previous selection are deleted before new copies are made, so at
            // most one selection's copies exist at a time.
            clearTempFile();

            mFileList.clear();
            tempPhotos = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i);
                String tempPath = PictureUtils.scal(list.get(i)).getAbsolutePath();
                // For example, picking a.jpg and b.jpg where scaling yields a new file for a.jpg
                // but returns b.jpg itself leaves one entry in needDeleteTemp, while mFileList
                // holds the copy and b.jpg.
                if (!path.equals(tempPath)) {
                    needDeleteTemp.add(tempPath);
                }

                tempPhotos.add(tempPath);
            }
            mFileList.addAll(tempPhotos);
            mAdapter.notifyDataSetChanged();

        }
    }

    public void clearTempFile() {
        for (String path : needDeleteTemp) {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                // The delete result is ignored, and the list is cleared whether or not each file
                // was removed.
                file.delete();
            }
        }
        needDeleteTemp.clear();
    }

}
