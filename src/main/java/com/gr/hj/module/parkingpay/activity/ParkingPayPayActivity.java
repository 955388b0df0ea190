package com.gr.hj.module.parkingpay.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;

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
        // Views are looked up first because binData and setListener work on them.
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
    }

    private void binData() {

    }

    private void setListener() {
    }
}
