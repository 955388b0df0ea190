/*
 * Lets the user pick one reason for deleting the account from four check boxes and passes the
 * chosen text to CancellationAgreementActivity. The boxes act as a single choice because each
 * click unchecks the other three and overwrites reason.
 */
package com.gr.hj.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;
import com.gr.hj.utils.Utils;

/**
 * 注销账号：选择注销原因
 */
public class CancellationActivity extends AppCompatActivity implements View.OnClickListener{
    private CheckBox one,two,three,four;
    private Button btn_next;
    private ImageView img;
    /**
     * Holds the text of the last box clicked and is not cleared when that box is clicked again and
     * unchecked, so the next step decides by isChecked, not by this field.
     */
    private String reason = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        one = (CheckBox) findViewById(R.id.cb_one);
        two = (CheckBox) findViewById(R.id.cb_two);
        three = (CheckBox) findViewById(R.id.cb_three);
        four = (CheckBox) findViewById(R.id.cb_four);
        btn_next = (Button) findViewById(R.id.btn_next);
        img = findViewById(R.id.back);
        //初始化事件
        setListener();
    }

    //初始化事件
    public void setListener(){
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cb_one://已搬离当前社区
                this.reason = "已搬离当前社区";
                two.setChecked(false);
                three.setChecked(false);
                four.setChecked(false);
                break;
            case R.id.cb_two://安全/隐私顾虑
                this.reason = "安全/隐私顾虑";
                one.setChecked(false);
                three.setChecked(false);
                four.setChecked(false);
                break;
            case R.id.cb_three://重复注册账号
                this.reason = "重复注册的账号";
                two.setChecked(false);
                one.setChecked(false);
                four.setChecked(false);
                break;
            case R.id.cb_four://其他原因
                this.reason = "其他原因";
                two.setChecked(false);
                three.setChecked(false);
                one.setChecked(false);
                break;
            case R.id.btn_next://下一步
                // At least one box must be checked. The recorded reason is sent as the reason
                // extra, and this screen finishes so that back skips past it.
                if (one.isChecked()||two.isChecked()||three.isChecked()||four.isChecked()){
                    Intent intent = new Intent(this, CancellationAgreementActivity.class);
                    intent.putExtra("reason", reason);
                    startActivity(intent);
                    finish();
                }else {
                    Utils.showToast("请选择注销原因！");
                }
                break;
            case R.id.back://返回
                onBackPressed();
                break;
        }
    }
}
