/*
 * Inflates the monthly record detail layout and adds no behaviour beyond standard activity
 * creation.
 */
package com.gr.hj.module.record.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;

public class RecordInfoMonthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_info_month);
    }
}
