/*
 * Shows the outcome of a shop application or a withdrawal request, chosen by the integer type
 * extra that startMe sets. bindData fills the data-bound layout per type; for a failed application
 * (type 2) it asks the JoinShopPresenter for the submitted info, which comes back through
 * bindOpenData to show the audit opinion, and the update button reopens the shop form. The other
 * view callbacks are empty here.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityJoinresultBinding;
import com.gr.hj.module.seller.presenter.JoinShopPresenter;
import com.gr.hj.module.seller.view.IJoinShopsView;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.ShopOpenData;

import java.util.List;

public class JoinResultActivity extends BasicActivity implements IJoinShopsView {

    ActivityJoinresultBinding mBinding;

    private JoinShopPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, and its root is then handed to setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_joinresult, null, false);
        super.setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public JoinShopPresenter getPresenter() {
        if (null == mPresenter) {
            mPresenter = new JoinShopPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void bindData() {

        // A missing extra gives 0, which only sets the shop title and matches none of the branches
        // below.
        int type = getIntent().getIntExtra("type", 0);

        // Only type 1 gets the result title; type 4 replaces this title again below.
        setTitle(type == 1 ? "申请结果" : "我的店铺");
        if (type == 2) {
            mBinding.imgResult.setImageResource(R.drawable.ic_openfailure);
            mBinding.tvPnone.setVisibility(View.GONE);
            mBinding.tvRemark.setText("开店失败");
            mBinding.tvTip.setText("");
            // mPresenter is assigned only in getPresenter, so that must have run before this line.
            mPresenter.getCommitInfo();
            mBinding.tvUpdate.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            mBinding.imgResult.setImageResource(R.drawable.img_joincheck);
            mBinding.tvPnone.setVisibility(View.GONE);
            mBinding.tvRemark.setText("审核中");
            mBinding.tvTip.setText("您的开店信息已提交\n" +
                    "正在审核中，请耐心等待");
        } else if (type == 4) {
            setTitle("结果详情");
            mBinding.tvRemark.setText("提现申请已提交，等待处理");
            // If bank or money was not passed, string concatenation shows the word null in its
            // place.
            mBinding.tvTip.setText(getIntent().getStringExtra("bank") + "\n" +
                    getIntent().getStringExtra("money") + "元");
        }
    }

    @Override
    public void setListener() {
        mBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the shop form with true and closes this screen so it is not left
                // underneath.
                JoinShopActivity.startMe(JoinResultActivity.this, true);
                finish();
            }
        });
    }

    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, JoinResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * Adds the bank and money extras that type 4 reads in bindData.
     */
    public static void startMe(Context context, int type, String bank, String money) {
        Intent intent = new Intent(context, JoinResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bank", bank);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    public void onShowCityDialog() {

    }

    @Override
    public void onCommitSuccess() {
    }

    @Override
    public void bindOpenData(ShopOpenData data) {
        // Expects data and its inner data object to be present, and prefixes the audit opinion
        // with a failure-reason label.
        mBinding.tvTip.setText("失败原因：" + data.getData().getAuditOpinion());
    }

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> data) {
    }
}
