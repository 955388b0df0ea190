/*
 * Shows a paged list of notices in a SmartRefreshLayout around a one-column RecyclerView, with an
 * empty view for a first page that has no items. The presenter is created lazily by getPresenter.
 * It loads the first page through getTrack on start, refresh and network retry, and later pages
 * through getTrackMore. Both answer in setDataForView with the page index. That method ends any
 * running refresh or load-more, sets the no-more-data flag from the page length, and then
 * replaces, appends or shows the empty view.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.adapter.ProperNoticeAdapter;
import com.gr.hj.module.home.presenter.ProperNoticePresenter;
import com.gr.hj.module.home.view.IPropertyNoticeView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.common_entity.ProperNoticeListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class PropertyNoticeActivity extends BasicActivity implements IPropertyNoticeView {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshView;
    ProperNoticePresenter mPresenter;
    private ProperNoticeAdapter mAdapter;
    private LinearLayout empty_view;
    private NoThingFoot mNoThingFoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_property_notice);
    }

    @Override
    public void initView() {
        mRefreshView = (SmartRefreshLayout) Utils.findViewById(this, R.id.refreshLayout);
        mRecyclerView = (RecyclerView) Utils.findViewById(this, R.id.recyclerView);
        empty_view = (LinearLayout) Utils.findViewById(this, R.id.empty_view);
        // Adds SpaceItemDecoration spacing around each notice.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mNoThingFoot = new NoThingFoot(this);
        // "#00000000" has zero alpha, so the footer background is fully transparent.
        mNoThingFoot.setFootBgColor(Color.parseColor("#00000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Once no more data is set, the footer follows the content end instead of staying hidden.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new ProperNoticeAdapter(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        mPresenter.getTrack();
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // A refresh clears the no-more-data flag a short last page set before requesting
            // again.
            mRefreshView.setNoMoreData(false);
            mPresenter.getTrack();
        });
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // Next-page loading lives in the presenter; its answer arrives with a page index above
            // 1.
            mPresenter.getTrackMore();
        });
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://用户在手指屏幕上拖拽
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            // Lazy creation: the first call builds the presenter, and bindData and the listeners
            // use it through mPresenter.
            mPresenter = new ProperNoticePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Same first-page request as start and pull-down.
        mPresenter.getTrack();
    }

    /**
     * Closes both the refresh and the load-more states, whichever one is running.
     */
    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    @Override
    public void setDataForView(ProperNoticeListBean properNoticeListBean, int pageIndex) {
        // Closed first, so the spinner stops even when the page is empty.
        loadComplete();
        List<ProperNoticeListBean.ProperNotice> list = properNoticeListBean.getData().getItems();
        // A page shorter than PAGE_SIZE is the last one.
        mRefreshView.setNoMoreData(list.size() < ProperNoticePresenter.PAGE_SIZE);
        // A later page is appended. An empty first page only swaps visibility; the adapter keeps
        // whatever data it already held.
        if (pageIndex > 1) {
            // Example: with a page size of 10, a first page of 4 fills the list and sets
            // no-more-data, so load-more stops; a second page of 10 is appended and leaves it
            // open.
            mAdapter.setMoreData(list);
            mAdapter.notifyDataSetChanged();
        } else if (list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            mAdapter.setListData(list);
            // The whole adapter is notified after the data is replaced, not a range.
            mAdapter.notifyDataSetChanged();
        } else {
            // The RecyclerView is hidden rather than given an empty adapter.
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public static void startMe(Context mContext) {
        // Carries no extras; the page needs nothing but the presenter.
        Intent intent = new Intent(mContext, PropertyNoticeActivity.class);
        mContext.startActivity(intent);
    }
}
