/*
 * Static guide screen titled with the face-entry rules. Its one action, the add button, opens
 * AddFaceActivity and closes this screen. It has no presenter and loads no data.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityFaceGuideBinding;

public class FaceGuideActivity extends BasicActivity {

    private ActivityFaceGuideBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_face_guide, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, FaceGuideActivity.class));
    }

    @Override
    public void initView() {
        setTitle("人脸录入规范");
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {
        // Clicks are routed to onClick below using the view id.
        mBinding.tvAddFace.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_add_face:
                AddFaceActivity.startMe(FaceGuideActivity.this);
                // Finishing after the launch means going back from AddFaceActivity skips this
                // guide and returns to the screen that opened it.
                FaceGuideActivity.this.finish();
                break;
        }
    }
}
