/*
 * Shows one split-settlement bill. The caller passes the order number under ID and two status
 * strings. initView sets the status label from those strings, bindData asks the presenter for the
 * bill by order number, and the presenter answers through setBill, which fills the price,
 * order-number and time fields. The status label is only set if getDataFromIntent has run before
 * initView.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.seller.presenter.BillDetailPresenter;
import com.gr.hj.module.seller.view.IBillDetailView;
import com.gr.model.seller.BillDetailData;

public class BillDetailActivity extends BasicActivity implements View.OnClickListener, IBillDetailView {
    private TextView mTitle;
    /**
     * The extra key shared by startMe, which writes the order number, and getDataFromIntent, which
     * reads it.
     */
    static final String ID = "id";

    private TextView tv_state;
    private String mOrderNo;
    private String confirmStatus;
    private String settleStatus;
    private TextView tv_goods_price;
    private TextView tv_clean_price;
    private TextView tv_freight_price;
    private TextView tv_order_no;
    private TextView tv_clear_time;
    private TextView tv_settle_time;
    private BillDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_bill_detail);
    }

    @Override
    public void initView() {
        mTitle = findViewById(R.id.title);
        mTitle.setText("分账详情");
        tv_state = findViewById(R.id.tv_state);
        tv_goods_price = findViewById(R.id.tv_goods_price);
        tv_clean_price = findViewById(R.id.tv_clean_price);
        tv_freight_price = findViewById(R.id.tv_freight_price);
        tv_order_no = findViewById(R.id.tv_order_no);
        tv_clear_time = findViewById(R.id.tv_clear_time);
        tv_settle_time = findViewById(R.id.tv_settle_time);
        // settleStatus "1" or "0" picks the settled or pending label, and confirmStatus is checked
        // afterwards so "0" there wins. For example, settle "1" with confirm "0" shows 待确认. Any
        // other value leaves the label as the layout set it.
        if (settleStatus != null) {
            if (settleStatus.equals("1")) {
                tv_state.setText("已结算");
            } else if (settleStatus.equals("0")) {
                tv_state.setText("待结算");
            }
        }
        if (confirmStatus != null) {
            if (confirmStatus.equals("0")) {
                tv_state.setText("待确认");
            }
        }

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Reads from getIntent() rather than the parameter; a missing extra gives null.
        mOrderNo = getIntent().getStringExtra(ID);
        confirmStatus = getIntent().getStringExtra("confirmStatus");
        settleStatus = getIntent().getStringExtra("settleStatus");
    }


    @Override
    public void setListener() {

    }

    @Override
    public void bindData() {
        // If no ID extra was passed, mOrderNo is null here and the presenter is asked for a null
        // order.
        mPresenter.getBillInfo(mOrderNo);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BillDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public static void startMe(Context context, String id, String confirmStatus, String settleStatus) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, BillDetailActivity.class);
            intent.putExtra(ID, id);
            intent.putExtra("confirmStatus", confirmStatus);
            intent.putExtra("settleStatus", settleStatus);
            // With CLEAR_TOP, if this activity is already in the task, the activities above it are
            // closed instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            // When logged out, it goes to login with LOGIN_JUMP_BACK instead.
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }

    @Override
    public void setBill(BillDetailData data) {
        // A null response leaves every field as the layout set it. Prices get the ¥ prefix by
        // string concatenation.
        if (data != null) {
            BillDetailData.BillDetail billDetail = data.getData();
            tv_goods_price.setText("¥" + billDetail.getGoodsSettPrice());
            tv_clean_price.setText("¥" + billDetail.getClearMoney());
            tv_freight_price.setText("¥" + billDetail.getFreightMoney());
            tv_order_no.setText(billDetail.getOrderNo());
            tv_clear_time.setText(billDetail.getClearTime());
            tv_settle_time.setText(billDetail.getSettleTime());
        }
    }
}
