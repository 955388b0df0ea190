/*
 * Shows the complaint list by hosting a single TaskFragment in fragment_container, with status "1"
 * and position 0 passed as arguments. The screen has no presenter of its own, so getPresenter
 * returns null, and its intent, data and listener hooks are empty.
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
import com.gr.hj.databinding.ActivityComplaintListBinding;
import com.gr.hj.module.mine.fragment.TaskFragment;

/**
 * 意见投诉列表页面
 * */
public class ComplaintListActivity extends BasicActivity {
    private ActivityComplaintListBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_complaint_list, null, false);
        setContent(mBinding.getRoot());
    }
    @Override
    public void initView() {
        // Adds the fragment inside initView on each creation of the activity. Nothing here checks
        // whether a fragment is already present in the container.
        getFragmentTransaction().add(R.id.fragment_container, newInstance("1", 0)).commit();
    }
    /**
     * Packs the status string and position into a Bundle under the keys "status" and "position",
     * then attaches it as the new fragment's arguments.
     */
    private TaskFragment newInstance(String type, int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("status", type);
        bundle.putInt("position", pos);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void getDataFromIntent(Intent intent) {
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context,ComplaintListActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void bindData() {

    }


    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
