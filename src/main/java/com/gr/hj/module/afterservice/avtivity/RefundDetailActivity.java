/*
 * Shows one refund or return record, looked up by the "id" extra. bindData reads the id and asks
 * RefundDetailPresenter for the details. The presenter answers through setDataForView, which fills
 * the goods list and the refund fields. reloadDataIfNetworkError repeats the same request with the
 * stored id. getDataFromIntent is empty, so the id is taken from getIntent in bindData instead.
 */
package com.gr.hj.module.afterservice.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityRefundDetailBinding;
import com.gr.hj.module.afterservice.adapter.RefundGoodsAdapter;
import com.gr.hj.module.afterservice.presenter.RefundDetailPresenter;
import com.gr.hj.module.afterservice.view.IRefundDetailView;
import com.gr.model.order.RefundReturnData;

public class RefundDetailActivity extends BasicActivity implements IRefundDetailView{

    private ActivityRefundDetailBinding mBinding;


    private RefundDetailPresenter mPresenter;

    private RefundGoodsAdapter mRefundGoodsAdapter;

    /**
     * Set in bindData and reused when the request is retried after a network error.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_refund_detail, null, false);
        setContent(mBinding.getRoot());
    }


    @Override
    public void initView() {

        mBinding.rlGoods.setNestedScrollingEnabled(false);
        // A single-span grid puts one goods item in each row.
        mBinding.rlGoods.setLayoutManager(new GridLayoutManager(this, 1));
        mRefundGoodsAdapter = new RefundGoodsAdapter(this);

        mBinding.rlGoods.setAdapter(mRefundGoodsAdapter);

    }

    @Override
    public void bindData() {
        setTitle("退款退货详情");
        // Read here because getDataFromIntent is empty. The key matches the one used by startMe.
        id= getIntent().getStringExtra("id");
        // Relies on getPresenter having set mPresenter before bindData runs.
        mPresenter.getRefundDetail(id);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new RefundDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getRefundDetail(id);
    }

    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, RefundDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    public void setDataForView(RefundReturnData.RefundReturn refundData) {
        // Replaces the whole goods list and then redraws it.
        mRefundGoodsAdapter.setListData(refundData.getOrder_goods());
        mRefundGoodsAdapter.notifyDataSetChanged();

        RefundReturnData.OrderRefund orderRefund= refundData.getOrder_refund();

        // The refund fields are filled only when order_refund is present. If it is missing, those
        // views keep whatever the layout shows.
        if(orderRefund!=null){
            // Prefixes the yuan sign, so money "12.50" is shown as "￥12.50".
            mBinding.tvRefund.setText("￥"+orderRefund.getMoney());
            mBinding.edtRemark.setText(orderRefund.getReason());
            mBinding.tvCheckTime.setText(orderRefund.getCheck_at());
            mBinding.tvTimeSend.setText(orderRefund.getSend_at());
            mBinding.tvTimeOver.setText(orderRefund.getUpdated_at());
            mBinding.tvTime.setText(orderRefund.getCreated_at());
            mBinding.tvExpressNo.setText(orderRefund.getExpress_number());

            mBinding.tvRefundNo.setText(orderRefund.getNumber());

           // Status "1" shows the success text and "2" shows the refused text. Any other value
           // leaves the status view unchanged.
           if(orderRefund.getApply_status().equals("1")){
               mBinding.tvRefundStu.setText("退款成功");
           }else if(orderRefund.getApply_status().equals("2")){
               mBinding.tvRefundStu.setText("拒绝退款");
           }

        }

    }

}
