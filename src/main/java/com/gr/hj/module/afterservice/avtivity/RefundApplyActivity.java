/*
 * Collects a refund or return application for one order and sends it through RefundApplyPresenter.
 * The reason list arrives from the presenter in onSetDataForView and is turned into a wheel
 * dialog. Picking an entry stores it in resonBean, and the save button will not submit until that
 * has happened. Photos selected on another screen come back through onActivityResult and are
 * scaled by PictureUtils.scal. Any scaled copy written to a new path is recorded so that
 * clearTempFile can delete it on the next selection or in onDestroy. bindData uses mPresenter, so
 * getPresenter must have run before it.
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
import com.gr.hj.databinding.ActivityApplysaleBinding;
import com.gr.hj.module.afterservice.presenter.RefundApplyPresenter;
import com.gr.hj.module.afterservice.view.IRefundApplyView;
import com.gr.hj.module.order.adapter.LocalCommentAdapter;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.widget.SingleWheelSelectDialog;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.SaleServiceBean;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefundApplyActivity extends BasicActivity implements IRefundApplyView {


    ActivityApplysaleBinding mBinding;
    /**
     * Paths of the scaled photos that are submitted as temp images. The adapter holds this same
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    private final List<String> mFileList = new ArrayList<String>();
    private List<String> tempPhotos = new ArrayList<String>();
    /**
     * Paths that PictureUtils.scal created apart from the user's originals. clearTempFile deletes
     * them.
     */
    private final List<String> needDeleteTemp = new ArrayList<>();
    private LocalCommentAdapter mAdapter;
    RefundApplyPresenter mPresenter;

    private static final String E_ORDERITEM = "orderitem";

    private static final String E_TYPE = "type";

    private String orderNo;
    private int type;
    SingleWheelData resonBean = null;
    SingleWheelSelectDialog reasonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_applysale, null, false);
        setContent(mBinding.getRoot());

    }

    /**
     * Pairs with getDataFromIntent: orderNo is stored under "orderitem" and type under "type".
     */
    public static void startMe(Context mContext, int type, String orderNo) {
        Intent intent = new Intent(mContext, RefundApplyActivity.class);
        intent.putExtra(E_ORDERITEM, orderNo);
        intent.putExtra(E_TYPE, type);
        mContext.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        orderNo = intent.getStringExtra(E_ORDERITEM);
        // Falls back to 1 when the extra is missing. The value is later sent as the refund type
        // string.
        type = intent.getIntExtra(E_TYPE, 1);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("退款退货");
        // The reasons load asynchronously and reach this screen through onSetDataForView. Until
        // then the reason field does nothing when tapped.
        mPresenter.getServiceData();
        // The adapter wraps mFileList directly, so a refill of that list shows up after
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
        mBinding.tvReason.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reason:
                 // Does nothing until onSetDataForView has built the dialog from the reason list.
                 if (reasonDialog != null) reasonDialog.show();
                break;
            case R.id.btn_save:
                // A reason is the only required input. The remark may be an empty string, and the
                // photo list may be empty.
                if(resonBean==null){
                    showToast("请选择原因");
                    return;
                }
                SaleServiceBean bean = new SaleServiceBean();
                bean.setOrderNo(orderNo);
                // The numeric id is turned into a string by concatenation, so id 3 is sent as "3".
                bean.setRefundReasonId("" + resonBean.getId());
                bean.setRefundReasonDesc(resonBean.getText());
                bean.setRefundType("" + type);
                bean.setRemark(mBinding.edtRemark.getText().toString());
                // Hands over the live list, not a copy.
                bean.setTempImgArray(mFileList);
                mPresenter.applySaleService(bean, false);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and then reused, so bindData, onClick and reloadDataIfNetworkError all talk
        // to the same presenter.
        if (mPresenter == null)
            mPresenter = new RefundApplyPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String message) {
        showToast(message);
        finish();
    }

    @Override
    public void onCommitFailed(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onSetDataForView(List<OrderCancleData.CancleBean> list) {
        List<SingleWheelData> listShow = new ArrayList<>();

        for (OrderCancleData.CancleBean bean : list) {
            SingleWheelData data = new SingleWheelData(bean.getId(), bean.getDictDesc());
            listShow.add(data);
        }
        reasonDialog = new SingleWheelSelectDialog(this, 0, listShow, new SingleWheelSelectDialog.onDataChangeListener() {
            @Override
            public void onReasonSelect(SingleWheelData mTimeBean, int position) {
                resonBean=mTimeBean;
                mBinding.tvReason.setText(resonBean.getText());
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
        // Only RESULT_OK is handled. The request code is not checked, and the paths are read from
        // the "select_result" extra.
        if (resultCode == RESULT_OK) {
            // 获取返回的图片列表
            List<String> paths = data.getStringArrayListExtra("select_result");
            updateLocalPhoto(paths);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any scaled copies that are still on disk when the screen goes away.
        clearTempFile();
    }

    public void updateLocalPhoto(List<String> paths) {
        // The adapter gets the raw selection first, even when it is null. After that, a null or
        // empty selection returns without touching mFileList, so the earlier photos stay in place.
        mAdapter.setSelectedPaths(paths);
        if (paths == null) return;
        int size = paths.size();
        if (size > 0) {
            // A new non-empty selection replaces the old one entirely. The scaled files from the
            // previous round are deleted first. Example: picking a.jpg and b.jpg, where scal
            // writes a new file only for a, leaves needDeleteTemp = [scaledA] and mFileList =
            // [scaledA, b.jpg].
            clearTempFile();
            mFileList.clear();
            tempPhotos = new ArrayList<String>();
            for (int i = 0; i < size; i++) {
                String oldFile = paths.get(i);
                File photo = PictureUtils.scal(paths.get(i));
                String newFile = photo.getAbsolutePath();
                // Only paths that differ from the picked source go into the deletion list, so the
                // user's own picked files are not queued for deletion.
                if (!oldFile.equals(newFile))
                    needDeleteTemp.add(newFile);
                tempPhotos.add(newFile);
            }
            mFileList.addAll(tempPhotos);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Deletes each recorded path and skips null or empty entries. The result of delete is ignored.
     * Clearing the list afterwards stops later calls from trying the same files again.
     */
    public void clearTempFile() {
        for (String s : needDeleteTemp) {
            if (!TextUtils.isEmpty(s)) {
                File file = new File(s);
                file.delete();
            }
        }
        needDeleteTemp.clear();
    }

}
