/*
 * Shows the detail layout for one record. startMe lets any Context open it with a plain Intent,
 * which is how RecordAdapter rows reach it.
 */
package com.gr.hj.module.record.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;

public class RecordInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_info);
    }

    /**
     * The Intent carries no extras, so the screen gets no data about which row was tapped.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, RecordInfoActivity.class);
        context.startActivity(intent);
    }
}
