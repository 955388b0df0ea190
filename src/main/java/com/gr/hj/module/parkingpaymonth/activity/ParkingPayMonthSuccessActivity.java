/*
 * Screen that only inflates the layout shown after a monthly parking payment succeeds, with no
 * further logic.
 */
package com.gr.hj.module.parkingpaymonth.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;

public class ParkingPayMonthSuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay_month_success);
    }
}
