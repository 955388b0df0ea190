/*
 * Lists income records in a pull-to-refresh list that loads page by page through IncomePresenter.
 * bindData asks for the first page. Results come back either through onBindDetailData, which
 * clears the rows on page 1 and appends on later pages, or through onEmptyData, which puts an
 * EmptyWrapper with a no-records view on the list. The RecyclerView holds whichever adapter the
 * last of these two callbacks set.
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
import com.gr.hj.module.seller.adapter.CashDetailAdapter;
import com.gr.hj.module.seller.presenter.IncomePresenter;
import com.gr.hj.module.seller.view.ICashDetailView;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.pinnedrecycler.PinnedHeaderItemDecoration;
import com.gr.model.seller.CashDetailData;
import com.gr.utils.ext.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends BasicFragment implements ICashDetailView {

    private SmartRefreshLayout mRefreshView;
    private RecyclerView mRecyclerView;
    CashDetailAdapter mAdapter;
    /**
     * Shared row list: the adapter is built on it, and the callbacks change it in place and then
     * notify.
     */
    List<CashDetailData.CaseDetailItem> dataList = new ArrayList<>();
    private EmptyWrapper mEmptyWrapper;
    IncomePresenter mPresenter;
    private NoThingFoot mNoThingFoot;
    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.activity_scoredetail, null);
        // The layout is shared with another screen, so its header is hidden for this tab.
        view.findViewById(R.id.v_head).setVisibility(View.GONE);
        mRefreshView = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recycler_linear);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CashDetailAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        // The wrapper is built around the same adapter but is not attached until onEmptyData runs.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);
        // The empty view is inflated against the RecyclerView without being attached, so the
        // wrapper can place it itself.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_category_product_list_empty,mRecyclerView,false);
        emptyView.setVisibility(View.VISIBLE);
        ((TextView)emptyView.findViewById(R.id.tv_sub_tips)).setText("暂无相关的记录");
        mEmptyWrapper.setEmptyView(emptyView);
        return view;
    }

    @Override
    public void bindData() {
        mPresenter.getDetailList();
    }

    @Override
    public void setListener() {
        // A load more asks for the next page; the refresh below clears the no-more flag first so
        // paging can resume after a short last page.
        mRefreshView.setOnLoadMoreListener(refreshlayout -> mPresenter.getMore());

        mRefreshView.setOnRefreshListener(refreshLayout -> {
            mRefreshView.setNoMoreData(false);
            mPresenter.getDetailList();
        });
    }

    @Override
    public IncomePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new IncomePresenter(getContext(), this);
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
        // Ends both gestures, marks no more data and hides the footer so only the empty view
        // remains.
        loadComplete();
        mRefreshView.setNoMoreData(true);
        mNoThingFoot.setVisibility(View.GONE);
        // From here the wrapper is the list's adapter until onBindDetailData sets the plain
        // adapter back on the list.
        mRecyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void onBindDetailData(List<CashDetailData.CaseDetailItem> data, int page) {
        // Pages here are counted from 1, so page 1 means a refresh and replaces the old rows.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(data);
        loadComplete();
        // If onEmptyData had swapped in the wrapper, the plain adapter goes back on and the footer
        // is shown again.
        if (mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
            mNoThingFoot.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        // A null, empty or short page ends paging: 5 rows when PAGE_SIZE is larger marks no more
        // data.
        if (ListUtils.isEmpty(data) || data.size() < IncomePresenter.PAGE_SIZE) {
            mRefreshView.setNoMoreData(true);
        }
    }

}
