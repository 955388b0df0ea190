/*
 * Lists the user's registered faces and lets them delete one or start adding a new one. The list
 * is requested from the presenter on each onResume, after a network-error reload and after a
 * successful delete. Each result rebuilds the adapter in setDataForView. A delete tapped in the
 * adapter goes to delete, then to the presenter, then back through deleteSuccess, which refetches.
 * The add button opens FaceGuideActivity, and the refetch on return picks up any new face.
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
import com.gr.hj.databinding.ActivityFaceManageBinding;
import com.gr.hj.module.home.adapter.FaceManageAdapter;
import com.gr.hj.module.home.presenter.FaceManagePresenter;
import com.gr.hj.module.home.view.IFaceManageView;
import com.gr.model.common_entity.MyHouseListBean;
import com.gr.model.home.FaceListData;

import java.util.List;

public class FaceManageActivity extends BasicActivity implements FaceManageAdapter.DeleteListener, IFaceManageView {

    private final FaceManageActivity context = this;
    private FaceManageAdapter mAdapter;
    private ActivityFaceManageBinding mBinding;
    private List<FaceListData.FaceList> dataList;
    private FaceManagePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_face_manage, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume makes a face added on the guide or add screens appear on
        // return.
        mPresenter.getFaceList();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
    }

    @Override
    public void setListener() {
        mBinding.btnAdd.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FaceManagePresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * 网络出错，重新加载
     */
    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getFaceList();
    }

    @Override
    public void edit(MyHouseListBean.HouseInfo houseInfo) {

    }

    @Override
    public void setDefault(MyHouseListBean.HouseInfo houseInfo) {

    }

    /**
     * Only forwards the id. The list refreshes once the presenter calls deleteSuccess.
     */
    @Override
    public void delete(String faceId) {
        mPresenter.deleteFace(faceId);
    }

    @Override
    public void setDataForView(List<FaceListData.FaceList> data) {
        this.dataList = data;
        // A new adapter is built for each result rather than updating the old one, and this
        // activity is re-registered as its delete listener.
        mAdapter = new FaceManageAdapter(context, this.dataList, R.layout.item_face_manage);
        mAdapter.setOnDeleteListener(this);
        // The list shows linearEmpty in its place whenever the adapter has no items.
        mBinding.faceList.setEmptyView(mBinding.linearEmpty);
        mBinding.faceList.setAdapter(mAdapter);
    }

    @Override
    public void deleteSuccess() {
        // Refetching removes the deleted face from the list.
        mPresenter.getFaceList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // The guide leads on to AddFaceActivity; this screen stays underneath it.
                FaceGuideActivity.startMe(FaceManageActivity.this);
                break;
        }
    }

    /**
     * 人脸管理页面入口
     *
     * @param context
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, FaceManageActivity.class));
    }
}
