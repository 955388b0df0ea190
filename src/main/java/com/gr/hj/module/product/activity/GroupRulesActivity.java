/*
 * Static screen that shows the group-buying rules layout and sets its title in bindData; it has no
 * presenter, reads no intent data and registers no listeners.
 */
package com.gr.hj.module.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;

public class GroupRulesActivity extends BasicActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_group_rules);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void bindData() {
        setTitle("参团规则");
    }

    @Override
    public void setListener() {

    }

    /**
     * Launches with no extras, because getDataFromIntent reads nothing.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, GroupRulesActivity.class);
        context.startActivity(intent);
    }
}
