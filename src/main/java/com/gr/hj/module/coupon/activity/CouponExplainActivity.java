/*
 * Static screen that shows the activity_coupon_explain layout and sets the coupon explanation
 * title. It has no presenter, loads no data and registers no listeners; bindData, setListener and
 * onClick are empty.
 */
package com.gr.hj.module.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;

public class CouponExplainActivity extends BasicActivity implements View.OnClickListener {


    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_coupon_explain);
    }

    @Override
    public void initView() {
        mTitle = findViewById(R.id.title);
        mTitle.setText("优惠券说明");

    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is created, because this screen makes no requests.
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, CouponExplainActivity.class);
        // CLEAR_TOP removes any activities above an existing instance of this screen from the task
        // when it is opened again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
