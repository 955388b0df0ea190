/*
 * Records the return shipment for a refund record that arrives as a Serializable extra. bindData
 * asks RefundLogisticsPresenter for all couriers. The reply reaches onSetDataForView, which turns
 * the list into a wheel dialog. The user must pick a courier and type a tracking number before
 * save sends the record, courier number and name, tracking number and remark to commitLogistics. A
 * successful commit closes the screen.
 */
package com.gr.hj.module.afterservice.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityInputlogisticsBinding;
import com.gr.hj.module.afterservice.presenter.RefundLogisticsPresenter;
import com.gr.hj.module.afterservice.view.IExpressView;
import com.gr.hj.widget.SingleWheelSelectDialog;
import com.gr.model.common_entity.ExpressData;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.RefundDetailData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundLogisticsActivity extends BasicActivity implements IExpressView {


    ActivityInputlogisticsBinding mBinding;


    private static final String E_ORDERITEM = "orderitem";

    private static final String E_TYPE = "type";


    RefundLogisticsPresenter mPresenter;

    /**
     * Read from the "orderitem" extra and passed unchanged to commitLogistics.
     */
    RefundDetailData.RefundData detailData;

    /**
     * The chosen courier. Its id is the courier's expressNo and its text is the courier's name, as
     * mapped in onSetDataForView.
     */
    SingleWheelData resonBean = null;
    SingleWheelSelectDialog reasonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_inputlogistics, null, false);
        setContent(mBinding.getRoot());

    }

    /**
     * The cast in getDataFromIntent means this record must travel as a Serializable extra.
     */
    public static void startMe(Context mContext, RefundDetailData.RefundData detailData) {
        Intent intent = new Intent(mContext, RefundLogisticsActivity.class);
        intent.putExtra(E_ORDERITEM, detailData);
        mContext.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        detailData = (RefundDetailData.RefundData) intent.getSerializableExtra(E_ORDERITEM);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("退款退货");
        // The couriers load asynchronously, so the courier field does nothing until
        // onSetDataForView has run.
        mPresenter.getAllExpress();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        mBinding.btnSave.setOnClickListener(this);
        mBinding. tvLogisticscomp.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logisticscomp:
                // Does nothing until onSetDataForView has built the dialog from the courier list.
                if (reasonDialog != null) {
                    reasonDialog.show();
                }
                break;
            case R.id.btn_save:
                // The checks run in order: courier first, then tracking number. Each failure shows
                // a toast and stops before anything is sent.
                if(resonBean==null){
                    showToast("请选择物流公司");
                    return;
                }
                if(StringUtils.isEmpty(mBinding.edtLogisticsno.getText().toString())){
                    showToast("请输入物流单号");
                    return;
                }
                // The tracking number and the remark are both trimmed before they are sent.
                mPresenter.commitLogistics(detailData,resonBean.getId(),resonBean.getText(),mBinding.edtLogisticsno.getText().toString().trim(),mBinding.edtRemark.getText().toString().trim());
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new RefundLogisticsPresenter(this, this);
        // The same lazily created presenter serves bindData, onClick and reloadDataIfNetworkError.
        return mPresenter;
    }


    @Override
    public void onCommitSuccess() {
        // Success only closes the screen. No message is shown.
        finish();
    }

    @Override
    public void onSetDataForView(List<ExpressData.ExpressBean> dataList) {
        List<SingleWheelData> listShow = new ArrayList<>();
        for (ExpressData.ExpressBean bean : dataList) {
            SingleWheelData data = new SingleWheelData(bean.getExpressNo(), bean.getExpressName());
            listShow.add(data);
        }
        reasonDialog = new SingleWheelSelectDialog(this, 0, listShow, new SingleWheelSelectDialog.onDataChangeListener() {
            @Override
            public void onReasonSelect(SingleWheelData mTimeBean, int position) {
                resonBean=mTimeBean;
                mBinding. tvLogisticscomp.setText(resonBean.getText());
            }
        });
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getAllExpress();
    }

}
