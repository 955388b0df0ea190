/*
 * Feedback form that sends a remark and optional photos. Selected photo paths arrive in
 * onActivityResult, and each one is scaled through PictureUtils.scal. Scaled copies whose path
 * differs from the original are recorded in needDeleteTemp. They are deleted when a new selection
 * replaces them or when the activity is destroyed. Submitting needs a non-blank remark and passes
 * a FeedBackData with the remark and photo paths to the presenter. Success shows a dialog whose
 * confirm button closes the screen, and failure shows the message as a toast.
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
import com.gr.hj.databinding.ActivityComplaintBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.mine.presenter.ComplaintPresenter;
import com.gr.hj.module.mine.view.IComplaintView;
import com.gr.hj.module.order.adapter.LocalCommentAdapter;
import com.gr.hj.utils.PictureUtils;
import com.gr.model.order.RefundBean;
import com.gr.model.user.FeedBackData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见投诉页面
 */
public class ComplaintActivity extends BasicActivity implements IComplaintView {

    private LocalCommentAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in bindData. It is therefore cleared and
     * refilled in place, never reassigned, so the grid stays in sync after notifyDataSetChanged.
     */
    private List<String> mFileList = new ArrayList<>();
    private static final String E_ORDERITEM = "orderitem";
    RefundBean mRefundBean;
    private List<String> tempPhotos = new ArrayList<>();

    ActivityComplaintBinding mBinding;
    ComplaintPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_complaint, null, false);
        setContent(mBinding.getRoot());

    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Reads the "orderitem" extra. startMe adds no extras, so this is null when the screen is
        // opened that way.
        mRefundBean = (RefundBean) intent.getSerializableExtra(E_ORDERITEM);
    }

    @Override
    public void bindData() {
        setTitle("意见建议");
        mAdapter = new LocalCommentAdapter(ComplaintActivity.this, mFileList, R.layout.item_feedback_img);
        mBinding.gridPhoto.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Blankness is tested on trimmed text, but the remark is stored untrimmed on the
                // next lines.
                if (StringUtils.isEmpty(mBinding.edtRemark.getText().toString().trim())) {
                    showToast("请输入您的建议或问题");
                    return;
                }
                FeedBackData refundApply = new FeedBackData();
                refundApply.setRemark(mBinding.edtRemark.getText().toString());
                refundApply.setTempImgArray(mFileList);
                mPresenter.commitFeedBack(refundApply);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ComplaintPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String successMsg) {
        final TipDialog dialog = new TipDialog(ComplaintActivity.this);
        dialog.setTitle("");
        dialog.setMessage("感谢您提交的宝贵建议！");
        dialog.hideLeftBtnText();
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog and finishing are wrapped together, so an exception from
                // either is printed rather than thrown.
                try {
                    dialog.dismiss();
                    ComplaintActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.show();
    }

    @Override
    public void onCommitFailed(String failedMsg) {
        ToastUtils.show(ComplaintActivity.this, failedMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the paths are read from the "select_result" string-list
        // extra of the returned intent.
        if (resultCode == RESULT_OK) {
            List<String> imgPathList = data.getStringArrayListExtra("select_result");
            updateLocalPhoto(imgPathList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTempFile();
    }

    private List<String> needDeleteTemp = new ArrayList<>();

    public void updateLocalPhoto(List<String> addPaths) {
        // The adapter always receives the new selection. The file list is replaced only when that
        // selection is non-empty, so a null or empty result leaves the previous photos in
        // mFileList.
        mAdapter.setSelectedPaths(addPaths);

        if (addPaths != null && addPaths.size() > 0) {
            // The previous scaled copies are deleted before new ones are made, so only the current
            // selection's copies stay on disk.
            clearTempFile();
            mFileList.clear();
            tempPhotos = new ArrayList<>();
            for (int i = 0; i < addPaths.size(); i++) {
                String originalPath = addPaths.get(i);
                File file;
                String newPath;
                file = PictureUtils.scal(addPaths.get(i));
                newPath = file.getAbsolutePath();
                // scaled copies differ from the original and are deleted later
                if (!originalPath.equals(newPath)) {
                    needDeleteTemp.add(newPath);
                }
                tempPhotos.add(newPath);
            }
            mFileList.addAll(tempPhotos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes every non-empty recorded path and ignores the result of each delete. It then empties
     * the list, so later calls, such as the one in onDestroy, do not revisit the same files.
     */
    public void clearTempFile() {
        File file;
        for (String path : needDeleteTemp) {
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                file.delete();
            }
        }
        needDeleteTemp.clear();
    }

}
