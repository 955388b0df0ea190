/*
 * Shows the confirmation screen after payment, with a tip rendered through Html.fromHtml so that
 * the time limit appears in orange.
 */
package com.gr.hj.module.parkingpay.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;

/**
 * 停车缴费缴费成功界面
 */
public class ParkingPaySuccessActivity extends AppCompatActivity {

    private TextView tv_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay_success);
        initView();
        binData();
        setListener();
    }

    private void initView() {
        tv_tips = findViewById(R.id.parking_pay_info_success_tv_tips);
    }

    private void binData() {
        // The font tag colours only the time span; passed as plain text, the tag would show
        // literally.
        tv_tips.setText(Html.fromHtml("温馨提示：请在支付完成后<font color = \"#FF9900\">30分钟</font>内驶离，否则将需要重新支付费用。"));
    }

    private void setListener() {

    }
}
