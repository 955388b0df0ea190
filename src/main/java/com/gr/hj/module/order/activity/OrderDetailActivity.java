/*
 * Shows the details of one order, fetched by the id passed in the launching intent, and offers the
 * follow-up actions that fit its status. bindData reads the id and asks the presenter for the
 * detail, and the presenter answers through setData, which fills the address, goods list, prices
 * and order info. setData then picks which action buttons to show from the order status, refund
 * state and delivery type. A button either opens another screen with the same id or calls the
 * presenter. The success callbacks for signing and cancelling fetch the detail again, so setData
 * runs more than once per screen.
 */
package com.gr.hj.module.order.activity;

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
import com.gr.hj.databinding.ActivityOrderDetailBinding;
import com.gr.hj.module.afterservice.avtivity.RefundDetailActivity;
import com.gr.hj.module.afterservice.avtivity.RefundOddActivity;
import com.gr.hj.module.afterservice.avtivity.RefundReturnActivity;
import com.gr.hj.module.order.adapter.OrderDetailGoodsAdapter;
import com.gr.hj.module.order.presenter.OrderDetailPresenter;
import com.gr.hj.module.order.view.IOrderDetailView;
import com.gr.model.order.OrderDetailData;

public class OrderDetailActivity extends BasicActivity implements IOrderDetailView {


    /**
     * Inflated in onCreate and read by every other method, so onCreate must run before any of
     * them.
     */
    ActivityOrderDetailBinding mBinding;

    OrderDetailPresenter mPresenter;
    private OrderDetailGoodsAdapter mOrderDetailGoodsAdapter;
    /**
     * Order id from the "id" extra; every presenter call and every launched screen uses this one
     * value.
     */
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Inflated with no parent and not attached; setContent hands the root view to the base
        // activity.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from( this ),R.layout.activity_order_detail,null,false);
        setContent( mBinding.getRoot() );
    }

    @Override
    public void initView() {
        mOrderDetailGoodsAdapter = new OrderDetailGoodsAdapter(this);
        // A grid with a span count of 1 lays the goods out as a single vertical column.
        mBinding.rvGoods.setLayoutManager(new GridLayoutManager( this,1 ));
        mBinding.rvGoods.setAdapter(mOrderDetailGoodsAdapter);
        // Nested scrolling is off so the goods list does not scroll on its own and moves with its
        // parent.
        mBinding.rvGoods.setNestedScrollingEnabled(false);

    }

    @Override
    public void bindData() {
        setTitle("订单详情");
        // Read here, before the first orderDetail call; without the extra the id is null and is
        // passed on as null.
        id = getIntent().getStringExtra( "id" );
        mPresenter.orderDetail(id);
    }

    @Override
    public void setListener() {
        // 付款
        mBinding.tvStatusPay.setOnClickListener(this);
//        物流
        mBinding.tvLogistics.setOnClickListener(this);
        // 签收
        mBinding.tvSignFor.setOnClickListener(this);
        // 取消订单
        mBinding.tvCancelOrder.setOnClickListener(this);
        // 申请退款
        mBinding.tvRefund.setOnClickListener(this);
        // 申请退款退货
        mBinding.tvRefundReturn.setOnClickListener(this);
    }



    @Override
    public BasePresenter getPresenter() {
        // Created lazily on the first call and reused afterwards, so bindData, onClick and the
        // callbacks all talk to the same presenter.
        if(mPresenter == null){
            mPresenter = new OrderDetailPresenter( this,this );
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        // Pay, refund-return and logistics open other screens, while sign-for, cancel and refund
        // go through the presenter.
        switch (v.getId()){
            case R.id.tv_status_pay:
                PayOrderActivity.startMe( this,id );
                break;
            case R.id.tv_sign_for:
                // A successful sign-for comes back through signForSuccess, which reloads the
                // detail.
                mPresenter.signFor(id);
//                签收
                break;
            case R.id.tv_cancel_order:
                // 取消订单
                mPresenter.cancelOrder(id);
                break;
            case R.id.tv_refund:
                // 申请退款
                mPresenter.refund(id);
                break;
            case R.id.tv_refund_return:
                // 申请退货
                RefundReturnActivity.startMe( this,id );
                break;
            case R.id.tv_logistics:
                // 查看物流
                LogisticsActivity.startMe(this,id);
                break;
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Retries with the stored id, the same request bindData made.
        mPresenter.orderDetail( id );
    }

    /**
     * Puts the order id under "id", the key bindData reads it back from.
     */
    public static void startMe(Context context,String id){
        Intent intent = new Intent(context,OrderDetailActivity.class);
        intent.putExtra( "id",id );
        context.startActivity( intent);
    }

    @Override
    public void setData(OrderDetailData.OrderDetail detail) {
//        收货地址
        mBinding.tvAddress.setText(detail.getOrder_address());
        // Joins telephone and receiver with two spaces, for example "T" and "R" give "T  R".
        mBinding.tvPhone.setText(detail.getTelephone()+"  "+detail.getReceiver());
//        商品
        mOrderDetailGoodsAdapter.setListData(detail.getOrder_goods());
        // The adapter is told to redraw after its list is replaced, otherwise the old rows stay on
        // screen.
        mOrderDetailGoodsAdapter.notifyDataSetChanged();
        mBinding.tvShopName.setText(detail.getStore_name());
        // The remark is written only when it is non-empty, so an empty remark leaves the view's
        // current text as it is.
        if(!detail.getCustomer_remark().equals("")){
            mBinding.tvRemark.setText(detail.getCustomer_remark());
        }
//        价格
        mBinding.tvTotlproamount.setText("¥"+detail.getTotal_amount());
        mBinding.tvTotalFreight.setText("¥"+detail.getFreight());
        mBinding.tvPayMethod.setText(detail.getPay_type_name());
        mBinding.tvPayMoney.setText("¥"+detail.getGoods_amount());
//        订单
        mBinding.tvOrderNo.setText(detail.getNumber());
        // Logistics starts hidden and is shown only when an express number exists; an empty number
        // hides the whole express row.
        mBinding.tvLogistics.setVisibility(View.GONE);
        if(!detail.getExpress_number().equals("")){
            mBinding.tvExpressNo.setText(detail.getExpress_number());
            mBinding.tvLogistics.setVisibility(View.VISIBLE);
        }else {
            mBinding.llExpress.setVisibility(View.GONE);

        }
        mBinding.tvTime.setText(detail.getCreated_at());

//        按钮
        mBinding.tvStatusPay.setVisibility(View.GONE);
        mBinding.tvSignFor.setVisibility(View.GONE);
        mBinding.tvCancelOrder.setVisibility(View.GONE);
        mBinding.tvRefund.setVisibility(View.GONE);
        mBinding.tvRefundReturn.setVisibility(View.GONE);
        mBinding.llAfterService.setVisibility(View.GONE);
        mBinding.tvStatusName.setText("");
        mBinding.tvBtnRefund.setText( "" );
        // Each status shows its own actions: 0 shows pay and cancel, 1 shows refund, 2 shows
        // sign-for, 4 shows refund-return, 6 and 7 show only a status label, and statuses not
        // listed show no action at all.
        if(detail.getStatus() == 0){
            mBinding.tvStatusPay.setVisibility(View.VISIBLE);
            mBinding.tvCancelOrder.setVisibility(View.VISIBLE);
        }else if(detail.getStatus() == 1){
            mBinding.tvRefund.setVisibility(View.VISIBLE);
        }else if(detail.getStatus() == 2){
            mBinding.tvSignFor.setVisibility(View.VISIBLE);
        }else if(detail.getStatus() == 4){
            mBinding.tvRefundReturn.setVisibility(View.VISIBLE);
        }else if(detail.getStatus() == 5){
            mBinding.tvClose.setVisibility(View.VISIBLE);
        }else if(detail.getStatus() == 6){
            mBinding.llAfterService.setVisibility(View.VISIBLE);
            mBinding.tvStatusName.setText("退款中");
            mBinding.tvBtnRefund.setVisibility(View.GONE);
        }else if(detail.getStatus() == 7){
            mBinding.llAfterService.setVisibility(View.VISIBLE);
            mBinding.tvStatusName.setText("退款完成");
            mBinding.tvBtnRefund.setVisibility(View.GONE);
        }else if(detail.getStatus() == 8){
            // Status 8 depends on the refund record; when it is null nothing in the after-service
            // area is shown.
            OrderDetailData.OrderRefund orderRefund = detail.getOrder_refund();
            if(orderRefund != null){
                mBinding.llAfterService.setVisibility(View.VISIBLE);
                // Clears any listener set by an earlier setData run, so the "applying" state
                // cannot still open another screen.
                mBinding.tvBtnRefund.setOnClickListener( null );
                if(orderRefund.getApply_status() == 0){
                    //0：等待商家确认 1：同意退款申请
                    mBinding.tvStatusName.setText("等待商家确认");
                    mBinding.tvBtnRefund.setText("申请退款中");
                    mBinding.tvBtnRefund.setVisibility(View.VISIBLE);
                }else if(orderRefund.getApply_status() == 1){
                    // With the application accepted, refund status 1 offers a button that opens
                    // RefundOddActivity, and status 2 shows only a label.
                    if(orderRefund.getStatus() == 1){
                        // 1：待发货 2：退货中
                        mBinding.tvStatusName.setText("同意退款申请");
                        mBinding.tvBtnRefund.setText("填写单号");
                        mBinding.tvBtnRefund.setVisibility(View.VISIBLE);
                        mBinding.tvBtnRefund.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RefundOddActivity.startMe(OrderDetailActivity.this,id);
                            }
                        } );
                    }else if(orderRefund.getStatus() == 2){
                        mBinding.tvStatusName.setText("退货中");
                        mBinding.tvBtnRefund.setVisibility(View.GONE);
                    }
                }
            }
        }else if(detail.getStatus() == 9){
            // This runs after the express check, so status 9 hides logistics even when an express
            // number exists.
            mBinding.tvLogistics.setVisibility( View.GONE );
            mBinding.llAfterService.setVisibility(View.VISIBLE);
            mBinding.tvStatusName.setText("完成退款退货");
            mBinding.tvBtnRefund.setText("查看详情");
            mBinding.tvBtnRefund.setVisibility(View.VISIBLE);
            mBinding.tvBtnRefund.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RefundDetailActivity.startMe( OrderDetailActivity.this, id);
                }
            } );
        }

        // Delivery type 2 shows the verify code, with a label chosen by delivery_status; for
        // example 1 and code "X" give "已核销:X".
        if(detail.getDelivery_type() == 2){
            // 2：到店自提
            mBinding.orderType.setVisibility(View.VISIBLE);
            mBinding.llVerify.setVisibility(View.VISIBLE);
            if(detail.getDelivery_status() == 1){
                mBinding.tvVerifyCode.setText("已核销:"+detail.getVerify_code());
            }else {
                mBinding.tvVerifyCode.setText("未核销:"+detail.getVerify_code());
            }
        }else {
            mBinding.orderType.setVisibility(View.GONE);
            mBinding.llVerify.setVisibility(View.GONE);
        }

    }

    @Override
    public void signForSuccess() {
        // Fetches the order again so setData redraws the buttons for the new status.
        mPresenter.orderDetail(id);
    }

    @Override
    public void cancelSuccess() {
        mPresenter.orderDetail(id);
    }
}
