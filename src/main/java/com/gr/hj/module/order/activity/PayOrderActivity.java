/*
 * Shows a cash-register screen for an existing order id. bindData asks PayOrderPresenter for the
 * pay info, and setData stores it and fills in the amount, delivery method and address. The pay
 * button then sends the stored WeChat parameters to the WeChat app. A successful WeChat broadcast
 * opens PayOrderResultActivity for the same id and closes this screen. Only WeChat is offered, and
 * paying needs both its checkbox checked and the pay info loaded.
 */
package com.gr.hj.module.order.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityPayOrderBinding;
import com.gr.hj.module.order.presenter.PayOrderPresenter;
import com.gr.hj.module.order.view.IPayOrderView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.PayOrderData;
import com.gr.utils.ext.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PayOrderActivity extends BasicActivity implements IPayOrderView {

    private MyBroadCastReciver mReciver;

    ActivityPayOrderBinding mBinding;
    PayOrderPresenter mPresenter;

    private String id;

    final IWXAPI mWXApi= WXAPIFactory.createWXAPI(this, null);
    private PayOrderData.PayInfo mPayInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking the WeChat box here makes it the default before any listener or data is set.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_pay_order, null, false);
        mBinding.cbWeiXin.setChecked(true);
        setContent(mBinding.getRoot());

    }

    @Override
    public void initView() {
        //注册广播 监听微信支付结果
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.grhj.weixinpay");
        mReciver = new MyBroadCastReciver();
        // Only broadcasts from this app reach the receiver; it is unregistered in onDestroy.
        registerReceiver(mReciver, filter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void bindData() {
        setTitle("收银台");
        // The id comes from the extra written by startMe; reloadDataIfNetworkError requests the
        // same id again, and it is passed on to the result screen.
        id = getIntent().getStringExtra("id");

        mPresenter.payInfo(id);
    }

    @Override
    public void setListener() {
        mBinding.tvPay.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new PayOrderPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay) {
            if (!mBinding.cbWeiXin.isChecked()) {
                Utils.showToast("请选择支付方式");
            } else if (mPayInfo == null) {
                return;
            } else if (mWXApi.isWXAppInstalled()) {//微信
                PayReq req = new PayReq();
                req.appId = mPayInfo.getWx_pay_info().getAppId();
                req.partnerId = mPayInfo.getWx_pay_info().getPartnerid();
                req.prepayId = mPayInfo.getWx_pay_info().getPrepayid();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = mPayInfo.getWx_pay_info().getNoncestr();
                // String concatenation turns the numeric timestamp into the text field the request
                // uses.
                req.timeStamp = mPayInfo.getWx_pay_info().getTimestamp() + "";
                req.sign = mPayInfo.getWx_pay_info().getSign();
                mWXApi.registerApp(req.appId);
                mWXApi.sendReq(req);
            } else {
                ToastUtils.show(this, "尚未安装微信客户端");
            }
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        //从网络加载
        mPresenter.payInfo(id);
    }



    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setData(PayOrderData.PayInfo payInfo) {
        mPayInfo = payInfo;
        mBinding.tvMoney.setText("￥" + mPayInfo.getOrder_amount());
        // Delivery type 1 shows courier delivery and type 2 shows self-pickup; any other value
        // leaves the text as laid out.
        if (mPayInfo.getDelivery_type() == 1) {
            mBinding.tvReceivingMethod.setText("快递");
        } else if (mPayInfo.getDelivery_type() == 2) {
            mBinding.tvReceivingMethod.setText("自提");
        }
        mBinding.tvAddress.setText(mPayInfo.getOrder_address());
    }

    /**
     * 微信 支付结果广播接收
     */
    class MyBroadCastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a true isok extra moves on to the result screen, where the order id stored in
            // bindData identifies the order.
            if (intent != null && intent.getBooleanExtra("isok", false)) {
                PayOrderResultActivity.startMe(PayOrderActivity.this, id);
                PayOrderActivity.this.finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReciver != null) {
            unregisterReceiver(mReciver);
        }
    }
}
