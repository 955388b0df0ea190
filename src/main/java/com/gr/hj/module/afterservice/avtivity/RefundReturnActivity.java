/*
 * Collects a refund/return request for the order id passed in the intent. On bind it asks the
 * presenter for the refund detail and shows the returned goods and total amount. Photos picked on
 * another screen come back through onActivityResult as "select_result" paths. Each is run through
 * PictureUtils.scal, and the resulting paths fill mFileList, which the photo grid adapter shares
 * and which is sent with the remark and id on save. Generated files whose paths differ from the
 * picked ones are tracked in needDeleteTemp and deleted on the next pick or when the screen is
 * destroyed.
 */
package com.gr.hj.module.afterservice.avtivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityRefundReturnBinding;
import com.gr.hj.module.afterservice.adapter.RefundGoodsAdapter;
import com.gr.hj.module.afterservice.presenter.RefundReturnPresenter;
import com.gr.hj.module.afterservice.view.IRefundReturnView;
import com.gr.hj.module.order.adapter.LocalCommentAdapter;
import com.gr.hj.utils.PictureUtils;
import com.gr.model.order.RefundReturnData;
import com.gr.model.user.FeedBackData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 退货退款填写页面
 */

public class RefundReturnActivity extends BasicActivity implements IRefundReturnView {

    /**
     * Shared by reference with mAdapter (passed in bindData) and with FeedBackData on submit, so
     * it is cleared and refilled in place rather than replaced.
     */
    private final List<String> mFileList = new ArrayList<>();
    private LocalCommentAdapter mAdapter;
    /**
     * Rebuilt on each photo pick; holds the latest batch of paths before they are copied into
     * mFileList.
     */
    private List<String> tempPhotos = new ArrayList<>();
    /**
     * Holds only paths returned by PictureUtils.scal that differ from the picked path, so the
     * user's picked originals are never queued for deletion.
     */
    private final List<String> needDeleteTemp = new ArrayList<>();
    private ActivityRefundReturnBinding mBinding;
    private RefundGoodsAdapter mRefundGoodsAdapter;
    private RefundReturnPresenter mPresenter;
    private String id;

    /**
     * The id extra is read back in bindData and used both to load the detail and as the id of the
     * submitted request.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, RefundReturnActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_refund_return, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mBinding.rlGoods.setNestedScrollingEnabled(false);
        mBinding.rlGoods.setLayoutManager(new GridLayoutManager(this, 1));
        mRefundGoodsAdapter = new RefundGoodsAdapter(this);
        mBinding.rlGoods.setAdapter(mRefundGoodsAdapter);
    }

    @Override
    public void bindData() {
        setTitle("退款退货申请");
        id=getIntent().getStringExtra("id");
        mAdapter = new LocalCommentAdapter(this, mFileList, R.layout.item_feedback_img);
        mBinding.gridPhoto.setAdapter(mAdapter);
        // mPresenter is assigned only in getPresenter, so that must have run before bindData, or
        // this call has no presenter to use.
        mPresenter.getRefundDetail(id);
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
    public void getDataFromIntent(Intent mIntent) {

    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getRefundDetail(id);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_save) {
            // The trim is used only for the emptiness check; the untrimmed text is what gets
            // submitted.
            if (StringUtils.isEmpty(mBinding.edtRemark.getText().toString().trim())) {
                showToast("请填写申请原因");
            } else {
                FeedBackData feedBackData = new FeedBackData();
                feedBackData.setRemark(mBinding.edtRemark.getText().toString());
                feedBackData.setId(id);
                // Passes the live mFileList, so it carries whatever the last photo pick produced.
                feedBackData.setTempImgArray(mFileList);
                mPresenter.commitFeedBack(feedBackData);
            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RefundReturnPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String message) {
        // The success message is not shown; the screen just closes.
        finish();
    }

    @Override
    public void onCommitFailed(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void setDataForView(RefundReturnData.RefundReturn data) {
        mRefundGoodsAdapter.setListData(data.getOrder_goods());
        mRefundGoodsAdapter.notifyDataSetChanged();
        mBinding.tvTotalAmount.setText("￥" + data.getTotal_amount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a photo pick, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            updateLocalPhoto(data.getStringArrayListExtra("select_result"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes generated files still pending, since no later pick will clear them once the
        // screen is gone.
        clearTempFile();
    }

    public void updateLocalPhoto(List<String> photos) {
        // The adapter gets the picked paths even when the list is null or empty, while mFileList
        // changes only for a non-empty list, so an empty pick leaves the previous photos queued
        // for submit.
        mAdapter.setSelectedPaths(photos);
        if (null != photos && photos.size() > 0) {
            // Files generated for the previous pick are deleted before that batch is replaced;
            // e.g. picking a,b that produced a',b' queues both, and a new pick of c deletes a',b'
            // first.
            clearTempFile();
            mFileList.clear();
            tempPhotos = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                String originPath = photos.get(i);
                File imgFile = PictureUtils.scal(photos.get(i));
                String path = imgFile.getAbsolutePath();
                if (!originPath.equals(path)) {//原图和压缩图地址不一致是，才需要删除
                    needDeleteTemp.add(path);
                }
                tempPhotos.add(path);
            }
            mFileList.addAll(tempPhotos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清除temp文件夹的文件
     */
    public void clearTempFile() {
        Iterator iterator = needDeleteTemp.iterator();
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            if (!TextUtils.isEmpty(path)) {
                File f = new File(path);
                f.delete();
            }
        }
        // Clearing after the loop keeps a later call, such as onDestroy after a pick, from
        // deleting the same paths again.
        needDeleteTemp.clear();
    }
}
