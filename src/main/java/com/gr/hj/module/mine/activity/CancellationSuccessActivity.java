/*
 * Final step of account deletion: shows the account passed in the account extra and closes on
 * either the back button or the back icon.
 */
package com.gr.hj.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;

/**
 * 注销账号：注销成功
 */
public class CancellationSuccessActivity extends AppCompatActivity{
    private Button bt_back;
    private ImageView img;
    private TextView tv_user_phone;
    private String account;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_success);
        bt_back = (Button) findViewById(R.id.btn_back);
        img = (ImageView) findViewById(R.id.back);
        tv_user_phone = (TextView) findViewById(R.id.user_phone);
        Intent intent = getIntent();
        // A missing extra gives null, and string concatenation then shows the label followed by
        // the text null.
        String account = intent.getStringExtra("account");
        tv_user_phone.setText("账号：" + account);
        //返回
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
