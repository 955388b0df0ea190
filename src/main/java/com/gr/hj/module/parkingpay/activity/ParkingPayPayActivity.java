/*
 * Shows a parking bill passed as JSON, starts a WeChat payment for it, then waits for a broadcast
 * with the payment answer. onCreate finds the views, parses the bill into the field the pay button
 * later reads, and registers the receiver that onDestroy unregisters. A successful result replaces
 * this screen with ParkingPaySuccessActivity.
 */
package com.gr.hj.module.parkingpay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gr.hj.R;
import com.gr.hj.module.parkingpay.vo.ParkingPayVO;
import com.gr.model.common_entity.PayOrderData;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 停车缴费支付界面
 */
public class ParkingPayPayActivity extends AppCompatActivity {

    private TextView tv_car_number;

    private TextView tv_money;

    private TextView tv_position;

    private TextView tv_into;

    private TextView tv_duration;

    private Button btn_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay_pay);
        initView();
        binData();
        setListener();
    }

    private void initView() {
        tv_car_number = findViewById(R.id.parking_pay_pay_tv_car_number);
        tv_money = findViewById(R.id.parking_pay_pay_tv_money);
        tv_position = findViewById(R.id.parking_pay_pay_tv_position);
        tv_into = findViewById(R.id.parking_pay_pay_tv_into);
        tv_duration = findViewById(R.id.parking_pay_pay_tv_duration);
        btn_pay = findViewById(R.id.parking_pay_pay_btn_pay);
    }

    /**
     * Parsed from the "bill" extra in binData; the pay button reads its WeChat order data.
     */
    private ParkingPayVO.Data bill;

    private IWXAPI mWXApi;

    /** WXPayEntryActivity reports the WeChat answer: paid opens the success screen. */
    private final BroadcastReceiver payResult = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as not paid, and any answer other than paid leaves this
            // screen open so the user can press pay again.
            if (intent.getBooleanExtra("isok", false)) {
                startActivity(new Intent(ParkingPayPayActivity.this, ParkingPaySuccessActivity.class));
                finish();
            }
        }
    };

    private void binData() {
        // Must run after initView, since it writes into the text views that method finds.
        bill = new Gson().fromJson(getIntent().getStringExtra("bill"), ParkingPayVO.Data.class);
        tv_car_number.setText(bill.getCar_number());
        tv_money.setText("￥" + bill.getMoney());
        tv_position.setText("停车场：" + bill.getPosition());
        tv_into.setText("入场时间：" + bill.getInto_time());
        tv_duration.setText("停车时长：" + bill.getDuration());
    }

    private void setListener() {
        mWXApi = WXAPIFactory.createWXAPI(this, null);
        // Registered here and unregistered in onDestroy; RECEIVER_NOT_EXPORTED keeps other apps
        // from delivering this broadcast.
        registerReceiver(payResult, new IntentFilter("com.grhj.weixinpay"), RECEIVER_NOT_EXPORTED);
        btn_pay.setOnClickListener(v -> {
            // Copies the prepared order fields, including the signature, into a PayReq;
            // packageValue is the fixed value the WeChat SDK uses for app payments.
            PayOrderData.WxPayInfo info = bill.getWx_pay_info();
            PayReq req = new PayReq();
            req.appId = info.getAppId();
            req.partnerId = info.getPartnerid();
            req.prepayId = info.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = info.getNoncestr();
            req.timeStamp = info.getTimestamp();
            req.sign = info.getSign();
            // The app id is registered from the order itself before sending, because createWXAPI
            // was called without one.
            mWXApi.registerApp(req.appId);
            mWXApi.sendReq(req);
        });
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(payResult);
        super.onDestroy();
    }
}
