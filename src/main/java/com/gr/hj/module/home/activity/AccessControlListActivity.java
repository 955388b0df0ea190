/*
 * Lists access-control entries and lets a row's button ask the presenter to open that entry.
 * getPresenter creates AccessControlPresenter lazily, and bindData builds the adapter and then
 * requests data. setReportData receives each page, replacing the list on page 1 and appending
 * later pages. The top-right button opens face management and becomes visible once the list holds
 * any entry.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityAccessControlListBinding;
import com.gr.hj.module.home.adapter.AccessControlAdapter;
import com.gr.hj.module.home.presenter.AccessControlPresenter;
import com.gr.hj.module.home.view.IAccessControlView;
import com.gr.model.home.AccessControlData;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class AccessControlListActivity extends BasicActivity implements IAccessControlView, AccessControlAdapter.AdapterBtnListener {

    private ActivityAccessControlListBinding mBinding;
    /**
     * Rows accumulated across pages; the adapter is handed this same list on each update.
     */
    private List<AccessControlData.AccessControl> mDatas;
    private AccessControlAdapter mAdapter;

    private AccessControlPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_access_control_list, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    public void bindData() {
        mDatas = new ArrayList<>();
        mAdapter = new AccessControlAdapter(this);
        // A span count of 1 makes the grid lay out rows like a single vertical list.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.recyclerView.setAdapter(mAdapter);
        // mPresenter is assigned only in getPresenter, so that must have run before this line or
        // it throws NullPointerException.
        mPresenter.getPageReport();
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        // mAdapter is created in bindData, so setListener must run after bindData.
        mAdapter.setAdapterBtnListener(this);
        mBinding.tvTopright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FaceManageActivity.startMe(AccessControlListActivity.this);
            }
        });
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new AccessControlPresenter(this, this);
        }
        return mPresenter;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AccessControlListActivity.class);
        context.startActivity(intent);
    }

    public void onRefreshComplete() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setReportData(List<AccessControlData.AccessControl> datas, int page) {
        // Stops both the refresh and the load-more indicators first, even when datas is null.
        onRefreshComplete();
        if (datas != null) {
            // Page 1 replaces the list and later pages append: a refresh returning 10 rows leaves
            // 10, and page 2 with 10 more leaves 20.
            if (page == 1) {
                mDatas.clear();
            }
            mDatas.addAll(datas);
            mAdapter.setListData(mDatas);
            mAdapter.notifyDataSetChanged();
            // Visibility is only ever switched on, so the button stays visible after the list is
            // emptied.
            if (mDatas.size() > 0)
                mBinding.tvTopright.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void open(String postion) {
        // Forwards the row's position string from the adapter to the presenter.
        mPresenter.open(postion);
    }
}
