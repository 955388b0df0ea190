/*
 * Shows a fixed introduction page from the activity_scoreintro layout and sets its title; it has
 * no presenter, listeners or data loading, and reloadDataIfNetworkError does nothing.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;

public class ScoreIntroActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_scoreintro);

    }

    @Override
    public void bindData() {
        setTitle("绿豆介绍");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Opens the page with a plain intent and no extras; unlike the other screens here, it makes no
     * login check.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ScoreIntroActivity.class));
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void initView() {

    }

    @Override
    public void reloadDataIfNetworkError() {

    }



}
