/*
 * Shows an ad layout as a plain Activity without the app's base class. onCreate inflates the
 * binding, sets it as the content view and wires the close image, and a click on that image
 * finishes the activity.
 */
package com.gr.hj.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.DialogAdsBinding;

public class AdsDialogActivity extends Activity implements View.OnClickListener {
    DialogAdsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_ads, null, false);
        setContentView(mBinding.getRoot());
        initView();
        setListener();
    }

    private void setListener() {
        mBinding.imgClose.setOnClickListener(this);
    }

    private void initView() {

    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AdsDialogActivity.class);
        // NEW_TASK allows startMe to be called with a non-activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_close) {
          finish();
        }
    }
}
