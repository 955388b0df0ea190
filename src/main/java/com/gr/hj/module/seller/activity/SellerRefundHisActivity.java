/*
 * Shows the negotiation history for one order number, given by startMe under the "orderno" extra.
 * initView sets up a non-scrolling vertical list whose adapter holds dataList, and bindData asks
 * RefundHisPresenter for the history. The data comes back through bindHisData, which fills
 * dataList and refreshes the adapter. The logistics callbacks from ILogisticsView are left empty.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityRefundhisBinding;
import com.gr.hj.module.order.view.ILogisticsView;
import com.gr.hj.module.seller.adapter.RefundHisAdapter;
import com.gr.hj.module.seller.presenter.RefundHisPresenter;
import com.gr.model.order.LogisticsData;
import com.gr.model.seller.RefundHisData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SellerRefundHisActivity extends BasicActivity implements ILogisticsView {
    /**
     * Extra key used by both startMe and getDataFromIntent.
     */
    private static final String LOGISTICS_NO = "orderno";
    ActivityRefundhisBinding mBinding;
    RefundHisPresenter mPresenter;
    String orderNo;
    private RecyclerView recyclerView;
    private RefundHisAdapter timelineAdapter;
    /**
     * The adapter holds this same list, so changes show up after notifyDataSetChanged.
     */
    List<RefundHisData.RefundHisBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_refundhis, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        // The RecyclerView is looked up by id instead of through mBinding.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // canScrollVertically returns false, so the RecyclerView itself never scrolls vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        timelineAdapter = new RefundHisAdapter(dataList);
        recyclerView.setAdapter(timelineAdapter);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        orderNo = intent.getStringExtra(LOGISTICS_NO);
    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bindData() {
        setTitle("协商历史");
        // mPresenter is assigned only in getPresenter, so that must have run first; orderNo may be
        // null if the extra was missing.
        mPresenter.getHis(orderNo);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RefundHisPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onBindLogistics(LogisticsData.LogisticsBean data) {
    }

    public static void startMe(Context context, String orderNo) {
        Intent intent = new Intent(context, SellerRefundHisActivity.class);
        intent.putExtra(LOGISTICS_NO, orderNo);
        context.startActivity(intent);
    }

    @Override
    public void bindHisData(RefundHisData data) {
        // Each call reverses the whole list, earlier entries included: [a, b, c] shows as c, b, a,
        // and a second call with [d] gives d, a, b, c.
        dataList.addAll(data.getData());
        Collections.reverse(dataList);
        timelineAdapter.notifyDataSetChanged();
    }
}
