/*
 * Parking home screen that turns four tappable areas into navigation. The parking-admin row opens
 * vehicle management, and the record, temporary-payment and monthly-payment tiles each open their
 * own activity. onCreate binds the views first, then attaches this activity as the one click
 * listener for all four, and onClick picks the target by view id.
 */
package com.gr.hj.module.vehicle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;
import com.gr.hj.module.parkingpay.activity.ParkingPayActivity;
import com.gr.hj.module.parkingpaymonth.activity.ParkingPayMonthActivity;
import com.gr.hj.module.record.activity.RecordActivity;
import com.youth.banner.Banner;

public class ParkingHomeActivity extends AppCompatActivity implements View.OnClickListener {
    private Banner banner;

    private RelativeLayout parking_admin;
    private LinearLayout ll_record, ll_temporary, ll_month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_home);
        initView();
        setListener();
    }

    /**
     * Must run after initView, since it dereferences the fields that initView fills.
     */
    private void setListener() {
        parking_admin.setOnClickListener(this);
        ll_record.setOnClickListener(this);
        ll_temporary.setOnClickListener(this);
        ll_month.setOnClickListener(this);
    }

    private void initView() {
        banner = findViewById(R.id.banner_home);
        parking_admin = findViewById(R.id.rl_parking);
        ll_record = findViewById(R.id.ll_record);
        ll_temporary = findViewById(R.id.temporary);
        ll_month = findViewById(R.id.ll_month);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through without starting anything.
        switch (view.getId()) {
            case R.id.rl_parking:
                startActivity(new Intent(this, VehicleAdminActivity.class));
                break;
            case R.id.ll_record:
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.temporary:
                startActivity(new Intent(this, ParkingPayActivity.class));
                break;
            case R.id.ll_month:
                startActivity(new Intent(this, ParkingPayMonthActivity.class));
                break;
        }
    }
}
