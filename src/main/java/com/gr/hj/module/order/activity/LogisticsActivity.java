/*
 * Shows the shipment tracking of one order: the courier code, the tracking number and a timeline
 * of transport entries. startMe passes the order number as the "orderno" extra, and
 * getDataFromIntent reads it back. initView attaches the timeline adapter to the list. bindData
 * asks the presenter for the data, and the presenter answers through onBindLogistics, which fills
 * the header and the timeline. When the result is null or has no entries, onEmptyData swaps the
 * list's adapter for the empty-state wrapper.
 */
package com.gr.hj.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityLogisticsBinding;
import com.gr.hj.module.order.adapter.TimelineAdapter;
import com.gr.hj.module.order.presenter.LogisticsPresenter;
import com.gr.hj.module.order.view.ILogisticsView;
import com.gr.model.order.LogisticsData;
import com.gr.model.seller.RefundHisData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BasicActivity implements ILogisticsView {

    /**
     * 物流的 adapter
     */
    private TimelineAdapter timelineAdapter;
    /**
     * The timeline adapter is built on this list, so onBindLogistics fills it in place and then
     * notifies the adapter.
     */
    List<LogisticsData.TransportDtoList> dataList = new ArrayList<>();

    /** View 包裹 */
    private EmptyWrapper mEmptyWrapper;


    /**
     *   当前订单的订单号
     * */
    String orderNo;
    ActivityLogisticsBinding mBinding;
    LogisticsPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_logistics, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // A span count of 1 lays the entries out as a single vertical column.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this,1));

        timelineAdapter = new TimelineAdapter(dataList);
        mBinding.recyclerview.setAdapter(timelineAdapter);

        mEmptyWrapper = new EmptyWrapper<>(timelineAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mBinding.recyclerview, false);
        emptyView.setVisibility(View.VISIBLE);
        // Hides the image so the empty state shows only the tip text.
        emptyView.findViewById(R.id.img_empty).setVisibility(View.GONE);
        TextView emptyText = emptyView.findViewById(R.id.tv_sub_tips);
        emptyText.setText("暂无物流信息");
        emptyText.setTextColor(Color.parseColor("#959595"));

        mEmptyWrapper.setEmptyView(emptyView);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // The key must match the one startMe writes; if the extra is missing, orderNo is null and
        // is still passed to the presenter.
        orderNo = intent.getStringExtra("orderno");
    }

    @Override
    public void bindData() {
        setTitle("查看物流");
        // mPresenter is assigned only in getPresenter, so that method must have run before this
        // call.
        mPresenter.getLogisticsInfo(orderNo);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null){
            mPresenter = new LogisticsPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {

    }

    public static void startMe(Context context,String orderno){
        Intent intent = new Intent(context,LogisticsActivity.class);
        intent.putExtra("orderno",orderno);
        context.startActivity(intent);
    }

    @Override
    public void onBindLogistics(LogisticsData.LogisticsBean logisticsBean) {
        if(logisticsBean != null ){
            // Both branches set the courier code and the tracking number, so these still show when
            // there are no entries. For example, tracking number 123 shows as "快递单号123".
            if (ListUtils.isEmpty(logisticsBean.getContent())){
                mBinding.tvLogisticscomp.setText(logisticsBean.getExpress_code());
                mBinding.tvLogisticsno.setText("快递单号"+logisticsBean.getExpress_number());
                onEmptyData();
            }else {
                mBinding.tvLogisticscomp.setText(logisticsBean.getExpress_code());
                mBinding.tvLogisticsno.setText("快递单号"+logisticsBean.getExpress_number());
                if (logisticsBean != null && !ListUtils.isEmpty(logisticsBean.getContent())) {
                    // Appends without clearing, so each further callback adds its entries after
                    // the ones already shown.
                    dataList.addAll(logisticsBean.getContent());
                    timelineAdapter.notifyDataSetChanged();
                }else {
                    onEmptyData();
                }
            }
        }else {
            onEmptyData();
        }
    }

    @Override
    public void onEmptyData() {
        // Only the list area changes; header text already set by onBindLogistics stays visible.
        mBinding.recyclerview.setAdapter(mEmptyWrapper);
    }

    @Override
    public void bindHisData(RefundHisData refundHisData) {

    }

    @Override
    public void reloadDataIfNetworkError() {

    }
}
