/*
 * Shows a paged record list with pinned headers inside a pull-to-refresh layout. bindData,
 * pull-to-refresh and the network-error reload call getDetailList, and load-more calls getMore.
 * The presenter replies with onBindScoreData or onEmptyData, which swap the list between the real
 * adapter and an empty-view wrapper. The top-right icon opens the introduction; the first time it
 * fetches it through the presenter, and after bindDetailData has stored helpItem it reuses that.
 */
package com.gr.hj.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.mine.adapter.ScoreDetailAdapter;
import com.gr.hj.module.mine.presenter.ScoreDetailPresenter;
import com.gr.hj.module.mine.view.IScoreDetailView;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.pinnedrecycler.PinnedHeaderItemDecoration;
import com.gr.hj.widget.pinnedrecycler.PinnedHeaderRecyclerView;
import com.gr.model.common_entity.HelpData;
import com.gr.model.user.ScoreInfoItem;
import com.gr.utils.ext.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailActivity extends BasicActivity implements IScoreDetailView {

    private EmptyWrapper mEmptyWrapper;
    ScoreDetailPresenter mPresenter;
    ScoreDetailAdapter mAdapter;
    private SmartRefreshLayout mRefreshView;
    private PinnedHeaderRecyclerView mRecyclerView;
    private NoThingFoot mNoThingFoot;
    private ImageView topRight;
    /**
     * The backing list is shared with mAdapter and is cleared and appended in place, so the
     * adapter always sees the same list object.
     */
    List<ScoreInfoItem> dataList = new ArrayList<>();
    HelpData.HelpItem helpItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_scoredetail);

    }

    @Override
    public void initView() {
        mRefreshView = Utils.findViewById(this, R.id.refreshLayout);

        mRecyclerView = findViewById(R.id.recycler_linear);
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);

        topRight = getTopRightIv();
        topRight.setImageResource(R.drawable.ic_score_right);
        topRight.setVisibility(View.VISIBLE);
        mAdapter = new ScoreDetailAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        // The wrapper holds the same adapter, but it is attached to the list only when onEmptyData
        // runs.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
        view.setVisibility(View.VISIBLE);
        TextView tvTips = view.findViewById(R.id.tv_sub_tips);
        tvTips.setText("暂无数据");
        mEmptyWrapper.setEmptyView(view);
    }

    @Override
    public void bindData() {
        setTitle("绿豆记录");
        mPresenter.getDetailList();
    }

    @Override
    public void setListener() {


        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cached item opens at once; otherwise the presenter fetches it, and
                // bindDetailData both caches it and opens the page.
                if (helpItem != null) {
                    HelpDetailActivity.startMe(ScoreDetailActivity.this, "绿豆介绍", helpItem.getHelpContent());
                } else {
                    mPresenter.getIntroData();
                }

            }
        });


        mRefreshView.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getMore());
        // Clearing the no-more-data flag first lets load-more work again after an earlier short or
        // empty page ended the list.
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            mRefreshView.setNoMoreData(false);
            mPresenter.getDetailList();
        });


    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ScoreDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getDetailList();
    }

    public static void startMe(Activity mContext) {
        Intent intent = new Intent(mContext, ScoreDetailActivity.class);
        mContext.startActivity(intent);
    }


    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    @Override
    public void onEmptyData() {
        // Stops both the refresh and load-more indicators, blocks further loading, hides the
        // footer and puts the empty-view wrapper in place of the adapter.
        loadComplete();
        mRefreshView.setNoMoreData(true);
        mNoThingFoot.setVisibility(View.GONE);
        mRecyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void onBindScoreData(List<ScoreInfoItem> data, int page) {
        // Page 1 replaces the list and later pages append to it. If the empty wrapper was showing,
        // the real adapter is put back first. An empty page, or one shorter than PAGE_SIZE, marks
        // the end, so load-more stays off until a refresh clears the flag.
        if (page == 1) {
            dataList.clear();
        }
        if (mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
        }
        dataList.addAll(data);
        loadComplete();
        mAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(data) || data.size() < ScoreDetailPresenter.PAGE_SIZE) {
            mRefreshView.setNoMoreData(true);
        }
    }

    @Override
    public void bindDetailData(HelpData.HelpItem data) {
        // Cached so that later taps on the icon open the introduction without another request.
        helpItem = data;
        HelpDetailActivity.startMe(this, "绿豆介绍", data.getHelpContent());
    }
}
