/*
 * Shows the user's score summary and a list of score records, and opens an introduction page or a
 * details page on tap. The screen inflates a data-binding layout and asks ScoreInfoPresenter for
 * data in bindData. The presenter answers through IScoreInfoView: bindStatisticsData fills the
 * summary text, onBindScoreData appends list rows and bindDetailData shows help content. The help
 * item is kept in helpItem after its first fetch, so later taps skip the request.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityScoreinfoBinding;
import com.gr.hj.module.mine.adapter.ScoreInfoAdapter;
import com.gr.hj.module.mine.presenter.ScoreInfoPresenter;
import com.gr.hj.module.mine.view.IScoreInfoView;
import com.gr.model.common_entity.HelpData;
import com.gr.model.user.ScoreInfoItem;
import com.gr.model.user.ScoreStatisticsData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class ScoreInfoActivity extends BasicActivity implements IScoreInfoView{

    ActivityScoreinfoBinding mBinding;
    /**
     * Null until bindDetailData runs. onClick uses it to choose between opening the help page
     * directly and fetching the item first.
     */
    HelpData.HelpItem helpItem;

    ScoreInfoPresenter mPresenter;

    ScoreInfoAdapter adapter;
    /**
     * Shared with the adapter: rows are added to this list, and the adapter is then told to
     * redraw.
     */
    List<ScoreInfoItem> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding  = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_scoreinfo,null,false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void bindData() {
        // The request goes out before dataList and adapter exist. onBindScoreData uses both, so it
        // depends on the response arriving after this method returns.
        mPresenter.getData();
        dataList = new ArrayList<>();
        adapter = new ScoreInfoAdapter(this,dataList,R.layout.item_scoreinfo);
        mBinding.lvData.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        mBinding.tvMore.setOnClickListener(this);
        mBinding.ivIntro.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_intro:
                if(helpItem != null) {
                    HelpDetailActivity.startMe(ScoreInfoActivity.this,"绿豆介绍",helpItem.getHelpContent());
                }else{
                    mPresenter.getIntroData();
                }
                break;
            case  R.id.tv_more:
                ScoreDetailActivity.startMe(this);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if(mPresenter == null) {
            mPresenter = new ScoreInfoPresenter(this,this);
        }
        return null;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getData();
    }



    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ScoreInfoActivity.class));
    }

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);

    }

    @Override
    public void bindStatisticsData(ScoreStatisticsData.ScoreStatisticsInfo info) {
        mBinding.tvMoney.setText("可抵 "+info.getOffsetAmount()+" 元");
        mBinding.tvGet.setText(info.getTotalScore());
        mBinding.tvUse.setText(info.getTotalUseScore());
        // Double.parseDouble throws if the saved amount is null or not numeric text. The parsed
        // value is then formatted with the currency sign by StringUtils.convertPrice2.
        mBinding.tvSave.setText(StringUtils.convertPrice2(Double.parseDouble(info.getTotalSaveAmount()),"¥"));
        mBinding.tvScore.setText(info.getScore());
    }

    @Override
    public void onBindScoreData(List<ScoreInfoItem> data) {
        // Appends without clearing. A second delivery, for example after reloadDataIfNetworkError,
        // adds its rows after those already shown.
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onEmptyData() {

    }

    @Override
    public void bindDetailData(HelpData.HelpItem info) {
        // Keeping the item means the next tap on iv_intro opens the page straight from onClick,
        // with no request.
        this.helpItem = info;
        HelpDetailActivity.startMe(ScoreInfoActivity.this,"绿豆介绍",info.getHelpContent());
    }


    @Override
    public void initView() {

    }


}
