/*
 * Lists withdrawal records page by page in a pull-to-refresh layout, and shows a placeholder when
 * there are none. bindData and pull-down ask WithDrawalPresenter for the first page, and pull-up
 * asks for the next; the presenter answers through onBindDetailData or onEmptyData.
 * WithDrawalDetailAdapter is built over dataList, so the list is edited in place and then
 * notified. The RecyclerView's adapter is swapped between mAdapter and the EmptyWrapper around it
 * as results change.
 */
package com.gr.hj.module.seller.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.seller.adapter.WithDrawalDetailAdapter;
import com.gr.hj.module.seller.presenter.WithDrawalPresenter;
import com.gr.hj.module.seller.view.IDrawalDetailView;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.pinnedrecycler.PinnedHeaderItemDecoration;
import com.gr.model.seller.WithDrawalData;
import com.gr.utils.ext.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WithDrawalFragment extends BasicFragment implements IDrawalDetailView {
    private RecyclerView mRecyclerView;

    private SmartRefreshLayout mRefreshView;
    private NoThingFoot mNoThingFoot;

    WithDrawalDetailAdapter mAdapter;
    List<WithDrawalData.WithDrawalBean> dataList = new ArrayList<>();
    WithDrawalPresenter mPresenter;

    private EmptyWrapper mEmptyWrapper;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.activity_scoredetail, null);
        view.findViewById(R.id.v_head).setVisibility(View.GONE);

        mRefreshView = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recycler_linear);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Lets the footer follow the last record after setNoMoreData(true), so its end text sits
        // below the list.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new WithDrawalDetailAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());

        // shown in place of the list when there are no records
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        // Inflated with mRecyclerView as parent only for layout parameters; it is not attached
        // there, and the wrapper shows it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
        emptyView.setVisibility(View.VISIBLE);
        TextView mTvSubTips = (TextView) emptyView.findViewById(R.id.tv_sub_tips);
        mTvSubTips.setText("暂无相关的记录");
        mEmptyWrapper.setEmptyView(emptyView);
        return view;
    }

    @Override
    public void bindData() {
        mPresenter.getDetailList();
    }

    @Override
    public void setListener() {
        // Listeners are registered here rather than in initView, and both need mPresenter to exist
        // when they fire.
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMore();
        });
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // Clears the end-of-list mark from a previous short page so pull-up can load again
            // after the refresh.
            mRefreshView.setNoMoreData(false);
            mPresenter.getDetailList();
        });
    }

    @Override
    public WithDrawalPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new WithDrawalPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getDetailList();
    }

    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    @Override
    public void onEmptyData() {
        loadComplete();
        // Paging stops and the footer is hidden so its text does not appear under the placeholder;
        // the wrapper stays in place until onBindDetailData puts mAdapter back.
        mRefreshView.setNoMoreData(true);
        mNoThingFoot.setVisibility(View.GONE);
        mRecyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void onBindDetailData(List<WithDrawalData.WithDrawalBean> list, int page) {
        // Page 1 is the first page here: it replaces dataList, and any later page is appended.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        loadComplete();
        // True only after onEmptyData installed the wrapper; switching back also restores the
        // footer it hid.
        if (mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
            mNoThingFoot.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();

        // An empty or short page, such as 4 records on a larger PAGE_SIZE, marks the end so
        // pull-up stops until the next refresh.
        if (ListUtils.isEmpty(list) || list.size() < WithDrawalPresenter.PAGE_SIZE) {
            mRefreshView.setNoMoreData(true);
        }
    }
}
