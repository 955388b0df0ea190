/*
 * Hosts a single TaskFragment in the fragment container. initView adds it with status "0" and
 * position 0; the activity itself loads no data and has no presenter.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityReportListBinding;
import com.gr.hj.module.mine.fragment.TaskFragment;

public class ReportListActivity extends BasicActivity {


    private ActivityReportListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_report_list, null, false);
        setContent(mBinding.getRoot());

    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void initView() {
        String status = "0";
        // The fragment is added rather than replaced and committed at once, so each run of
        // initView puts another fragment into the container.
        getFragmentTransaction().add(R.id.fragment_container, newInstance(status, 0)).commit();
    }


    @Override
    public void bindData() {


    }

    /**
     * Builds the fragment with a Bundle holding the "status" string and the "position" int.
     * Setting them as arguments before attachment keeps them with the fragment when the system
     * recreates it.
     */
    private TaskFragment newInstance(String status, int position) {
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("position", position);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, ReportListActivity.class);
        mContext.startActivity(intent);
    }
}
