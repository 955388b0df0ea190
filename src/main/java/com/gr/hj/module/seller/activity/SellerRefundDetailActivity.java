/*
 * Shows a seller's after-sale detail for the order number read from the launching Intent. bindData
 * sets up two lists and then requests the detail for ddNum through a RefundOpePresenter. The reply
 * arrives in bindDetailData, which rebuilds the full image URLs for the horizontal strip and the
 * goods rows, with a header row first. mPresenter is assigned only in getPresenter, so that must
 * run before onResume and onPause call its onCreate and onDestroy. Tapping the history text opens
 * SellerRefundHisActivity with the order number from the loaded detail.
 */
package com.gr.hj.module.seller.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivitySellerrefundDetailBinding;
import com.gr.hj.module.afterservice.adapter.AppealDetailAdapter;
import com.gr.hj.module.afterservice.adapter.MultiRefundListAdapter;
import com.gr.hj.module.afterservice.presenter.RefundDetailPresenter;
import com.gr.hj.module.afterservice.view.IRefundDetailView;
import com.gr.hj.module.seller.adapter.SellerRefundOPeAdapter;
import com.gr.hj.module.seller.presenter.RefundOpePresenter;
import com.gr.hj.module.seller.view.IRefundOpeView;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.order.RefundBean;
import com.gr.model.order.RefundDetailData;
import com.gr.model.order.RefundImg;
import com.gr.model.order.RefundReturnData;

import java.util.ArrayList;
import java.util.List;

public class SellerRefundDetailActivity extends BasicActivity implements IRefundDetailView, IRefundOpeView {
    /**
     * Extra key written by startMeForResult and read by getDataFromIntent; both must use this same
     * constant.
     */
    private static final String ORDER_NUM = "ddNum";
    /**
     * Backs mAdapter by reference and is rebuilt in place by bindDetailData: one type-0 header
     * followed by the type-2 goods rows.
     */
    private final List<RefundBean> mDatas = new ArrayList<>();
    /**
     * Full image URLs (domain plus relative path) shown by picAdapter, which holds this same list.
     */
    private final List<String> imglist = new ArrayList<>();
    private MultiRefundListAdapter mAdapter;
    ActivitySellerrefundDetailBinding mBinding;
    RefundDetailPresenter mPresenter;
    SellerRefundOPeAdapter oPeAdapter;
    /**
     * Stays null until the first bindDetailData, which is why onClick checks it before opening the
     * history.
     */
    RefundDetailData.RefundData detailData;
    AppealDetailAdapter picAdapter;
    String imgdomain;
    private String ddNum;

    /**
     * Chooses the row layout from RefundBean.getType(): 0 gives the trade header and 2 gives the
     * product row.
     */
    private final MultiItemTypeSupport<RefundBean> multiItemTypeSupport = new MultiItemTypeSupport<RefundBean>() {
        @Override
        public int getLayoutId(int position, RefundBean data) {
            switch (data.getType()) {
                case 2:
                    return R.layout.item_order_product;
                case 0:
                    return R.layout.item_order_tradehead;
            }
            // Any other type falls through to layout id 0; handleList only ever produces types 0
            // and 2.
            return 0;
        }

        @Override
        public int getItemViewType(int postion, RefundBean refundBean) {
            // The view type is the bean type itself, so types 0 to 2 fit inside the count of 3
            // below.
            return refundBean.getType();
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_sellerrefund_detail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent data) {
        ddNum = data.getStringExtra(ORDER_NUM);
    }

    @Override
    public void bindData() {
        setTitle("售后详情");
        mAdapter = new MultiRefundListAdapter(this, mDatas, multiItemTypeSupport);
        mBinding.llProduct.setAdapter(mAdapter);
        // The picture strip scrolls horizontally, and vertical scrolling is turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        DividerGridItemDecoration diver = new DividerGridItemDecoration(this);
        diver.setDrawable(R.drawable.shape_recyclerview_dirver);
        mBinding.recyclerview.addItemDecoration(diver);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        picAdapter = new AppealDetailAdapter(this, imglist, R.layout.item_appealdetail);
        mBinding.recyclerview.setAdapter(picAdapter);
        // A separate RefundOpePresenter, not mPresenter, issues the detail request; the instance
        // is not kept in a field.
        new RefundOpePresenter(this, this).getOrderDetail(ddNum);
    }

    @Override
    public void bindDetailData(RefundDetailData data, String domain) {
        // Expects data.getData() to be non-null; its image list and goods list may each be null
        // and then leave the lists empty.
        detailData = data.getData();
        imgdomain = domain;
        // Clearing before refilling makes a repeated call replace the previous contents instead of
        // appending to them.
        imglist.clear();
        if (detailData.getImgList() != null) {
            for (RefundImg img : detailData.getImgList()) {
                // Plain concatenation with no separator added: domain D and path p/1.jpg give D +
                // p/1.jpg.
                imglist.add(imgdomain + img.getImageUrl());
            }
        }
        picAdapter.notifyDataSetChanged();
        mAdapter.setImgdomain(domain);
        mDatas.clear();
        if (detailData.getGoodsList() != null) {
            // handleList turns goods [A, B] into [copy of A as header, A, B].
            mDatas.addAll(handleList(detailData.getGoodsList()));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void opeSuccess() {
    }

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> citys) {
    }

    @Override
    public void setDataForView(RefundReturnData.RefundReturn data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so several pause/resume cycles run onCreate and onDestroy on the
        // same presenter several times.
        mPresenter.onCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onDestroy();
    }

    @Override
    public void setListener() {
        mBinding.tvHis.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_his && detailData != null) {
            // Needs getRefundInfo() to be non-null once detailData is set.
            SellerRefundHisActivity.startMe(this, detailData.getRefundInfo().getOrderNo());
        }
    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused on later calls.
        if (mPresenter == null) {
            mPresenter = new RefundDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void passPermission(String permission) {
        super.passPermission(permission);
        permission.equals(Manifest.permission.CALL_PHONE);
    }

    /**
     * Puts a header copy of the first item (type 0) before the items (type 2).
     */
    private List<RefundBean> handleList(List<RefundBean> listproduct) {
        // A null or empty list is returned unchanged, so it never gets a header; bindDetailData
        // already skips a null list.
        if (listproduct != null && listproduct.size() != 0) {
            List<RefundBean> resourseList = new ArrayList<>();
            // The header is a clone, so setting its type to 0 does not touch the first item, which
            // stays in the list as a type-2 row.
            RefundBean buyerBean = listproduct.get(0).clone();
            buyerBean.setType(0);
            resourseList.add(buyerBean);
            for (RefundBean bean : listproduct) {
                // The caller's beans are changed in place, so the goods list inside detailData
                // also ends up with every type set to 2.
                bean.setType(2);
            }
            resourseList.addAll(listproduct);
            return resourseList;
        } else {
            return listproduct;
        }
    }

    /**
     * Starts the screen with plain startActivity, so no result is returned to the caller.
     */
    public static void startMeForResult(Context context, String orderNum) {
        Intent intent = new Intent(context, SellerRefundDetailActivity.class);
        intent.putExtra(ORDER_NUM, orderNum);
        context.startActivity(intent);

    }
}
