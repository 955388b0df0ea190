/*
 * Lets the user file an appeal against a refund, with a typed reason and picked photos. The
 * RefundBean comes from the intent. Photos come back from the picker in onActivityResult, are
 * scaled through PictureUtils and stored in mFileList, which the grid adapter shows and the submit
 * sends. Scaled copies that differ from their originals are recorded in needDeleteTemp and deleted
 * when a new selection arrives and in onDestroy. AppealPresenter, created lazily in getPresenter,
 * sends the SaleServiceBean and reports back through onCommitSuccess or onCommitFailed.
 */
package com.gr.hj.module.afterservice.avtivity;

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
import com.gr.hj.databinding.ActivityAppealBinding;
import com.gr.hj.module.afterservice.presenter.AppealPresenter;
import com.gr.hj.module.afterservice.view.IRefundApplyView;
import com.gr.hj.module.order.adapter.LocalCommentAdapter;
import com.gr.hj.utils.PictureUtils;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.RefundBean;
import com.gr.model.order.SaleServiceBean;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申诉页
 */
public class AppealActivity extends BasicActivity implements  IRefundApplyView {
    private static final String E_ORDERITEM = "orderitem";
    ActivityAppealBinding mBinding;
    private LocalCommentAdapter mAdapter;
    /**
     * The adapter shows this same list instance, so it is only cleared and refilled, never
     * replaced.
     */
    private final List<String> mFileList = new ArrayList<>();//上传文件的路径
    RefundBean mRefundBean;
    private List<String> tempPhotos = new ArrayList<>();
    /**
     * Holds only scaled copies created here, so original photos are never deleted.
     */
    private final List<String> needDeleteTemp = new ArrayList<>();
    SingleWheelData resonBean = null;//申请退款原因数组
    AppealPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityAppealBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_appeal, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context context, RefundBean refundBean) {
        Intent intent = new Intent(context, AppealActivity.class);
        intent.putExtra(E_ORDERITEM, refundBean);
        context.startActivity(intent);

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // The extra is null if startMe was bypassed, and the submit click dereferences it.
        mRefundBean = (RefundBean) intent.getSerializableExtra(E_ORDERITEM);


    }

    @Override
    public void bindData() {
        setTitle("申诉");
        // mFileList is passed itself, so updateLocalPhoto's changes appear after
        // notifyDataSetChanged.
        mAdapter = new LocalCommentAdapter(this, mFileList, R.layout.item_comment);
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
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // A reason that is only whitespace is rejected, but the remark sent below keeps
                // the untrimmed text.
                if (StringUtils.isEmpty(mBinding.edtRemark.getText().toString().trim()) ) {
                    showToast("请输入申诉原因");
                    return;
                }
                SaleServiceBean saleServiceBean=new SaleServiceBean();
                saleServiceBean.setRefundId(mRefundBean.getRefundNo());
                saleServiceBean.setRemark(mBinding.edtRemark.getText().toString());
                // Sends the scaled file paths, not the original selection.
                saleServiceBean.setTempImgArray(mFileList);
                // Uses the presenter that getPresenter created.
                mPresenter.commitAppeal(saleServiceBean);
                break;
        }
    }



    @Override
    public BasePresenter getPresenter() {
        if(mPresenter==null){
            mPresenter = new AppealPresenter(this, this);
        }
        return mPresenter;

    }

    @Override
    public void onCommitSuccess(String message) {
        showToast("申诉提交成功");
        finish();
    }

    @Override
    public void onCommitFailed(String errorMsg) {
        ToastUtils.show(AppealActivity.this, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted; only a RESULT_OK result changes the photos.
        if (resultCode == RESULT_OK) {
            updateLocalPhoto(data.getStringArrayListExtra("select_result"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTempFile();
    }

    public void updateLocalPhoto(List<String> list) {
        // The remembered selection is updated even for a null or empty result, but the photos are
        // only replaced when the list has entries, so cancelling keeps the current ones.
        mAdapter.setSelectedPaths(list);
        if (list != null && list.size() > 0) {
            // Deletes the previous selection's temp files before new scaled copies are made.
            clearTempFile();
            mFileList.clear();
            tempPhotos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String oldPath = list.get(i);
                // When scaling returns the same path as the input, it is not recorded, so the
                // user's original file is not deleted later.
                String newPath = PictureUtils.scal(list.get(i)).getAbsolutePath();
                if (!oldPath.equals(newPath))
                    needDeleteTemp.add(newPath);
                tempPhotos.add(newPath);
            }
            mFileList.addAll(tempPhotos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes each recorded path and then empties the list, so a later call, such as the one in
     * onDestroy, does not repeat the deletes.
     */
    public void clearTempFile() {
        for (String path : needDeleteTemp) {
            if (!TextUtils.isEmpty(path))
                new File(path).delete();
        }
        needDeleteTemp.clear();
    }

    @Override
    public void onSetDataForView(List<OrderCancleData.CancleBean> list) {
    }

}
