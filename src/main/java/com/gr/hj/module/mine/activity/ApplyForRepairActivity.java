/*
 * Repair request form: the user types a problem description, attaches photos picked on another
 * screen, and submits both through ApplyForRepairPresenter. Picked photos come back in
 * onActivityResult and go through PictureUtils.scal. The resulting paths fill mFileList, the same
 * list the grid adapter displays. Paths that differ from the originals are recorded in
 * needDeleteTemp and deleted from disk when a new selection arrives or the activity is destroyed.
 * A successful submit shows a one-button dialog that closes the screen; a failure shows the
 * message as a toast.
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
import com.gr.hj.databinding.ActivityApplyForRepairBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.mine.presenter.ApplyForRepairPresenter;
import com.gr.hj.module.mine.view.IApplyForRepairView;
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
 * 报修申请页面
 */

public class ApplyForRepairActivity extends BasicActivity implements IApplyForRepairView {

    ActivityApplyForRepairBinding mBinding;
    ApplyForRepairPresenter mPresenter;
    /**
     * Read from the orderitem extra; startMe adds no extras, so it is null when the screen is
     * opened that way.
     */
    RefundBean mRefundBean;
    private LocalCommentAdapter mAdapter;

    private static final String E_ORDERITEM = "orderitem";

    /**
     * Shared with mAdapter by reference and never replaced, so it is refilled in place and
     * followed by notifyDataSetChanged; it is also the image list the submit sends.
     */
    private final List<String> mFileList = new ArrayList<>();
    private List<String> tempPhotos = new ArrayList<>();
    /**
     * Holds only files produced by scaling whose path differs from the picked file; the picked
     * files themselves are never added, so clearing this list does not delete them.
     */
    private final List<String> needDeleteTemp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_apply_for_repair, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ApplyForRepairActivity.class));
    }

    @Override
    public void initView() {

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mRefundBean = (RefundBean) intent.getSerializableExtra(E_ORDERITEM);
    }

    @Override
    public void bindData() {
        setTitle("报修申请");

        mAdapter = new LocalCommentAdapter(this, mFileList, R.layout.item_feedback_img);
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
                // The empty check uses the trimmed text, but the untrimmed text is what gets
                // submitted.
                if (StringUtils.isEmpty(mBinding.edtRemark.getText().toString().trim())){
                    showToast("请输入您的问题");
                    return;
                }
                FeedBackData data = new FeedBackData();
                data.setRemark(mBinding.edtRemark.getText().toString());
                data.setTempImgArray(mFileList);
                mPresenter.commitFeedBack(data);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ApplyForRepairPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String s) {
        TipDialog dialog = new TipDialog(this);
        dialog.setTitle("");
        dialog.setMessage("感谢您对我们工作的支持！");
        // Only the confirm button remains; pressing it dismisses the dialog and finishes this
        // screen.
        dialog.hideLeftBtnText();
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                    ApplyForRepairActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onCommitFailed(String s) {
        ToastUtils.show(this, s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only RESULT_OK matters, and the picked paths come from the
        // select_result extra.
        if (resultCode == RESULT_OK)
            updateLocalPhoto(data.getStringArrayListExtra("select_result"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scaled files left from the last selection are deleted when the screen is destroyed.
        clearTempFile();
    }

    public void updateLocalPhoto(List<String> selectedPaths) {
        // The adapter receives the selection even when it is null or empty; in that case the list
        // and the temp files are left as they were.
        mAdapter.setSelectedPaths(selectedPaths);
        if (selectedPaths != null && selectedPaths.size() > 0) {
            // Old scaled files are deleted before the list is rebuilt, so only the latest
            // selection's temps are kept. Example: picking a.jpg and b.jpg, where scal returns
            // a.jpg itself and a new file for b.jpg, gives mFileList [a.jpg, new b file] and
            // needDeleteTemp holding only the new b file.
            clearTempFile();
            mFileList.clear();
            tempPhotos = new ArrayList<>();

            for (int i = 0; i < selectedPaths.size(); i++) {
                String origin = selectedPaths.get(i);
                String temp = PictureUtils.scal(selectedPaths.get(i)).getAbsolutePath();
                if (!origin.equals(temp)) {
                    needDeleteTemp.add(temp);
                }
                tempPhotos.add(temp);
            }

            mFileList.addAll(tempPhotos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes each recorded path, then empties the list; the result of delete is not checked, so a
     * file that cannot be removed is dropped from the list anyway.
     */
    public void clearTempFile() {
        for (String path : needDeleteTemp) {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                file.delete();
            }
        }
        needDeleteTemp.clear();
    }
}
