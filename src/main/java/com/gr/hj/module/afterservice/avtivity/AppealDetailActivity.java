/*
 * Shows one appeal's details for the order number passed in the intent. bindData asks
 * AppealDetailPresenter for the record, and reloadDataIfNetworkError repeats the same request.
 * When the data arrives, bindAppealData fills the views. Up to three appeal images are turned into
 * full URLs with the response's image domain and shown in a horizontal list, and the numeric audit
 * status is mapped to a label.
 */
package com.gr.hj.module.afterservice.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityAppealDetailBinding;
import com.gr.hj.module.afterservice.adapter.AppealDetailAdapter;
import com.gr.hj.module.afterservice.presenter.AppealDetailPresenter;
import com.gr.hj.module.afterservice.view.IAppealDetailView;
import com.gr.model.order.AfterServiceData;
import com.gr.model.order.AppealData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppealDetailActivity extends BasicActivity implements  IAppealDetailView {
    ActivityAppealDetailBinding mBinding;
    private static final String ORDER_NUM = "ddNum";
    AppealDetailPresenter mPresenter;
    private AppealDetailAdapter mAdapter;
    private String ddNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityAppealDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_appeal_detail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // ddNum is passed to the presenter as is; it is null if startMe was not used.
        ddNum = intent.getStringExtra(ORDER_NUM);
    }

    @Override
    public void bindData() {
        setTitle("售后详情");
        // The request uses the presenter from getPresenter and the number read in
        // getDataFromIntent, so both must be ready before bindData.
        mPresenter.getAppealDetail(ddNum);
    }


    @Override
    public BasePresenter getPresenter() {
        if(mPresenter==null){
            mPresenter = new AppealDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void setListener() {


    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getAppealDetail(ddNum);
    }


    public static void startMe(Context context, String ddNum) {
        Intent intent = new Intent(context, AppealDetailActivity.class);
        intent.putExtra(ORDER_NUM, ddNum);
        context.startActivity(intent);
    }

    @Override
    public void bindAppealData(AppealData appealData) {
        final AfterServiceData.AfterServiceBean bean = appealData.getData();
        // The content area is only made visible when a record is present. A null record leaves the
        // views unchanged.
        if (bean != null) {
            mBinding.scrollContent.setVisibility(View.VISIBLE);
            // Empty image fields are skipped. If only images one and three are set, the list holds
            // imgDomain+one and imgDomain+three, in that order.
            List<String> tempImgs=new ArrayList<>();
            if(!StringUtils.isEmpty(bean.getAppealImgOne())){
                tempImgs.add(appealData.getImgDomain()+bean.getAppealImgOne());
            }
            if(!StringUtils.isEmpty(bean.getAppealImgTwo())){
                tempImgs.add(appealData.getImgDomain()+bean.getAppealImgTwo());
            }
            if(!StringUtils.isEmpty(bean.getAppealImgThree())){
                tempImgs.add(appealData.getImgDomain()+bean.getAppealImgThree());
            }
            // 全类名     上下文      水平/垂直排列（系统常量）    是否反向排序。
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            DividerGridItemDecoration divider = new DividerGridItemDecoration(this);
            divider.setDrawable(R.drawable.shape_recyclerview_dirver);
            mBinding.recyclerview.addItemDecoration(divider);

            mBinding.recyclerview.setLayoutManager(linearLayoutManager);//添加布局
            // The adapter is set even for an empty list; the check below then hides the strip.
            mAdapter = new AppealDetailAdapter(this, tempImgs, R.layout.item_appealdetail);
            mBinding.recyclerview.setAdapter(mAdapter);
            // With no appeal images the image strip is hidden, so no empty row is left.
            if(ListUtils.isEmpty(tempImgs)){
                mBinding.recyclerview.setVisibility(View.GONE);
            }
            // Each field copies the response value directly into its text view.
            mBinding.tvTsr.setText(bean.getAppealUserName());
            mBinding.tvBtsr.setText(bean.getAppealUserNoName());
            mBinding.tvSssj.setText(bean.getCreateTime());
            mBinding.tvDdbh.setText(bean.getOrderNo());
            mBinding.tvTkbh.setText(bean.getRefundNo());
            mBinding.tvSsyy.setText(bean.getAppealRemarks());
            mBinding.tvShr.setText(bean.getAuditUser());
            mBinding.tvShsj.setText(bean.getAuditTime());
            mBinding.tvShyj.setText(bean.getAuditOpinion());

            //订单状态(0:待平台审核,1:平台同意退款,2:平台不同意退款)
            switch (bean.getAuditStatus()){
                // 0 means awaiting platform review, 1 platform approved the refund, 2 platform
                // refused it.
                case 0:
                    mBinding.tvOrderstate.setText("待平台审核");
                    break;
                case 1:
                    mBinding.tvOrderstate.setText("平台同意退款");
                    break;
                case 2:
                    mBinding.tvOrderstate.setText("平台不同意退款");
                    break;
                // Any other status code leaves the state text as it was.
                default :

                    break;
            }

        }
    }
}
