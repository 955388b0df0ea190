/*
 * Edits an existing refund request. The RefundData passed in the intent prefills the reason text,
 * remark and image URLs, while the presenter loads the reason list that backs the picker dialog. A
 * new photo pick replaces mFileList: entries starting with "http" are kept as they are, and others
 * go through PictureUtils.scal, with generated files tracked for deletion. Save builds a
 * SaleServiceBean from the refund id, the chosen reason, the remark and mFileList. applyDetail and
 * mPresenter are set only in getDataFromIntent and getPresenter, so both must run before bindData.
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

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityApplysaleBinding;
import com.gr.hj.module.afterservice.adapter.RefundUpdateAdapter;
import com.gr.hj.module.afterservice.presenter.RefundApplyPresenter;
import com.gr.hj.module.afterservice.view.IRefundApplyView;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.widget.SingleWheelSelectDialog;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.RefundDetailData;
import com.gr.model.order.RefundImg;
import com.gr.model.order.SaleServiceBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RefundUpdateActivity extends BasicActivity implements IRefundApplyView {

    /**
     * Extra keys shared by startMe and the reading code, so sender and receiver agree.
     */
    private static final String E_ORDERITEM = "orderitem";
    private static final String E_DOMAIN = "domain";
    /**
     * Set in bindData from the existing request and replaced whenever the user picks in the
     * dialog.
     */
    SingleWheelData resonBean = null;

    ActivityApplysaleBinding mBinding;
    RefundApplyPresenter mPresenter;
    private RefundUpdateAdapter mAdapter;
    private final List<String> mFileList = new ArrayList<>();
    private List<String> tempPhotos = new ArrayList<>();
    private final List<String> needDeleteTemp = new ArrayList<>();
    /**
     * Read from the intent in getDataFromIntent; bindData and onClick dereference it and its
     * getRefundInfo directly.
     */
    RefundDetailData.RefundData applyDetail;
    /**
     * Stays null until onSetDataForView runs after the reason list loads; tapping the reason
     * before then does nothing.
     */
    SingleWheelSelectDialog reasonDialog;

    /**
     * orderitem is read back with getSerializableExtra, and domain is forwarded to
     * RefundUpdateAdapter in bindData.
     */
    public static void startMe(Context context, RefundDetailData.RefundData orderitem, String domain) {
        Intent intent = new Intent(context, RefundUpdateActivity.class);
        intent.putExtra(E_ORDERITEM, orderitem);
        intent.putExtra(E_DOMAIN, domain);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_applysale, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    public void getDataFromIntent(Intent mIntent) {
        applyDetail= (RefundDetailData.RefundData) mIntent.getSerializableExtra(E_ORDERITEM);
    }

    @Override
    public void bindData() {
        setTitle("退款退货");
        // The reason list arrives later through onSetDataForView; the prefilled reason below does
        // not depend on it.
        mPresenter.getServiceData();
        mBinding.tvReason.setText(applyDetail.getRefundInfo().getRefundReasonDesc());
        mBinding.edtRemark.setText(applyDetail.getRefundInfo().getRemark());
        // Rebuilds the current reason as a SingleWheelData so that save sends it even if the user
        // never opens the dialog.
        resonBean=new SingleWheelData(applyDetail.getRefundInfo().getRefundReasonId(),applyDetail.getRefundInfo().getRefundReasonDesc());
        // Existing images are stored as remote URLs; they enter mFileList unchanged and are what
        // the grid shows first.
        if(!ListUtils.isEmpty(applyDetail.getImgList())){
            List<String> files=new ArrayList<String>();
            for(RefundImg img:applyDetail.getImgList()){
                files.add(img.getImageUrl());
            }
            mFileList.addAll(files);
        }
        // Created after mFileList is filled; the adapter shares that list, so in-place changes
        // show after notifyDataSetChanged.
        mAdapter = new RefundUpdateAdapter(this, mFileList, R.layout.item_comment,getIntent().getStringExtra(E_DOMAIN));
        mBinding.gridPhoto.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        mBinding.tvReason.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            if(resonBean==null){
                showToast("请选择原因");
            }
            SaleServiceBean data=new SaleServiceBean();
            data.setRefundId(applyDetail.getRefundInfo().getId());
            // Appending "" converts the id to its string form for the bean.
            data.setRefundReasonId(resonBean.getId()+"");
            data.setRefundReasonDesc(resonBean.getText());
            data.setRemark(mBinding.edtRemark.getText().toString());
            // May mix kept remote URLs with local paths of newly picked photos.
            data.setTempImgArray(mFileList);
            mPresenter.applySaleService(data, true);
        }
        else if(id== R.id.tv_reason){
            if (reasonDialog != null) {
                reasonDialog.show();
            }
        }

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RefundApplyPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String data) {
        // Unlike the return screen, the server message is shown before closing.
        showToast(data);
        finish();
    }

    @Override
    public void onCommitFailed(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void onSetDataForView(List<OrderCancleData.CancleBean> reasons) {
        List<SingleWheelData> mDatas = new ArrayList<>();
        // Each CancleBean becomes a wheel entry of its id and dictDesc; the dialog is rebuilt on
        // every load, including after reloadDataIfNetworkError.
        for (OrderCancleData.CancleBean data : reasons) {
            mDatas.add(new SingleWheelData(data.getId(),data.getDictDesc()));
        }
        reasonDialog = new SingleWheelSelectDialog(this, 0,mDatas, new SingleWheelSelectDialog.onDataChangeListener() {
            @Override
            public void onReasonSelect(SingleWheelData bean, int pos) {
                // Storing the bean is what changes the reason sent on save; the text view is only
                // for display.
                resonBean = bean;
                mBinding.tvReason.setText(bean.getText());
            }
        });
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getServiceData();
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
        clearTempFile();
    }

    public void updateLocalPhoto(List<String> photos) {
        // The adapter gets the picked paths even for an empty pick, while mFileList and pending
        // deletions change only for a non-empty list.
        mAdapter.setSelectedPaths(photos);
        if (null != photos && photos.size() > 0) {
            clearTempFile();
            mFileList.clear();
            tempPhotos = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                String path;
                String originPath = photos.get(i);
                // A path starting with "http" bypasses scal, so path equals originPath and it is
                // never queued for deletion.
                if(originPath.startsWith("http")){//网络图片
                    path=originPath;
                }
                else{
                    // Local picks go through PictureUtils.scal, and the returned file's absolute
                    // path is used instead of the picked one.
                    File imgFile = PictureUtils.scal(photos.get(i));
                    path = imgFile.getAbsolutePath();
                }
                if (!originPath.equals(path)) {//原图和压缩图地址不一致是，才需要删除
                    needDeleteTemp.add(path);
                }
                tempPhotos.add(path);
            }
            // mFileList now holds only the new selection; earlier remote URLs survive only if they
            // were among the picked paths.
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
