/*
 * Shows a paged list of after-service records in a pull-to-refresh ListView and hands all loading
 * to AfterServiceListPresenter. initView finds the views and sets up the refresh and load-more
 * listeners, which ask the presenter for the first or the next page. bindData then builds the
 * adapter over mDatas and starts the first refresh. The presenter answers through loadComplete or
 * loadOrderFail, which edit mDatas in place and set the footer's no-more-data state and the empty
 * view. Both listeners use mPresenter, so getPresenter must already have created it when a refresh
 * fires.
 */
package com.gr.hj.module.afterservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.afterservice.adapter.AfterServiceAdapter;
import com.gr.hj.module.afterservice.presenter.AfterServiceListPresenter;
import com.gr.hj.module.afterservice.view.IAfterServiceListView;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.order.AfterServiceData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AfterfaceFragment extends BasicFragment implements IAfterServiceListView {
    ImageView mImgEmpty;
    TextView mTvEmptytip;
    AfterServiceListPresenter mPresenter;
    private ListView mListView;
    private SmartRefreshLayout mPullRefreshListView;
    private LinearLayout mllNoNet;

    private NoThingFoot mNoThingFoot;
    private AfterServiceAdapter mAdapter;
    /**
     * The adapter is given this same list instance in bindData, so page results are cleared into
     * and appended to it, followed by notifyDataSetChanged, instead of replacing the list.
     */
    private List<AfterServiceData.AfterServiceBean> mDatas;
    boolean mIsLoding = false;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_appeal, null);
        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);
        mImgEmpty = view.findViewById(R.id.img_empty);
        mTvEmptytip = view.findViewById(R.id.tv_sub_tips);

        getArguments();

        setAttrForListView();

        // The show-load flag is off only for the duration of this request, since the pull gesture
        // already shows its own indicator; requests made elsewhere see it on again.
        mPullRefreshListView.setOnRefreshListener(refreshlayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas();
            mPresenter.setmIsShowLoad(true);
        });
        mPullRefreshListView.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });
        return view;
    }

    @Override
    public void bindData() {
        mImgEmpty.setImageResource(R.drawable.ic_empty_order);
        mTvEmptytip.setText("无相关的订单");
        mDatas = new ArrayList<>();
        mAdapter = new AfterServiceAdapter(getActivity(), mDatas, R.layout.item_afterservice);
        mListView.setAdapter(mAdapter);
        // Setting the flag before autoRefresh means a later refreshData call will not start a
        // second refresh on top of this one.
        mIsLoding = true;
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void setListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image loading is paused only during a fling and resumed once the list is idle or
                // following the finger, so fast scrolls do not start image work for rows that fly
                // past.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                    case SCROLL_STATE_TOUCH_SCROLL:
                        FrescoUtils.resume();
                        break;
                    case SCROLL_STATE_FLING:
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_gogo) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("fragment", 0);
            startActivity(intent);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and reused, so repeated calls return the same presenter that the refresh
        // listeners in initView call.
        if (mPresenter == null) {
            mPresenter = new AfterServiceListPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void refreshData() {
        // Only starts a refresh when none has been marked as started; once mIsLoding is true this
        // method does nothing.
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = true;
        }
    }

    private void setAttrForListView() {
        mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        mListView.setDividerHeight(0);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        mListView.setVerticalFadingEdgeEnabled(false);
        mListView.setScrollingCacheEnabled(false);
    }

    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(List<AfterServiceData.AfterServiceBean> list, int pageIndex, String domainUrl) {
        mAdapter.setImgdomain(domainUrl);
        // Both the refresh and the load-more indicator are stopped, because either gesture may
        // have led to this callback.
        onRefreshComplete();
        if (list != null) {
            // Page 0 is a fresh reload, so old rows are dropped and load-more is turned back on in
            // case an empty earlier result had disabled it.
            if (pageIndex == 0) {
                mDatas.clear();
                mPullRefreshListView.setEnableLoadMore(true);
            }
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            //结束了
            if (list.size() < AfterServiceListPresenter.PAGE_SIZE && list.size() >= 0) {
                // A page shorter than PAGE_SIZE is taken as the last one, so the footer shows the
                // no-more-data state.
                mPullRefreshListView.setNoMoreData(true);
            }
            // If the total is still empty after appending, load-more is disabled and the empty
            // view is shown; otherwise the empty view is hidden but keeps its space (INVISIBLE).
            if (mDatas.size() == 0) {
                mPullRefreshListView.setEnableLoadMore(false);
                //此处展示无订单
                mllNoNet.setVisibility(View.VISIBLE);
            } else {
                //此处展示有订单
                mllNoNet.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null page leaves the current rows as they are and only stops further load-more.
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadOrderFail(int pageIndex) {
        onRefreshComplete();
        // A failure counts as a network error only when the first page fails and nothing is shown
        // yet; otherwise the loaded rows stay visible.
        if (pageIndex == 0 && mDatas.size() == 0) {
            //此处展示网络问题提示刷新结果
            onNetworkError();
        } else {//获取更多数据的时候出现问题
            // A total that is not a multiple of PAGE_SIZE means the last page was already short.
            // For example, 2*PAGE_SIZE+3 rows leave a remainder of 3, so no-more-data is set. At
            // an exact multiple, load-more stays available so the user can retry.
            if (mDatas.size() % AfterServiceListPresenter.PAGE_SIZE != 0) {
                //没有更多数据
                mPullRefreshListView.setNoMoreData(true);
            }
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Reloads page 0 through the presenter directly, without autoRefresh, so no pull animation
        // is shown.
        mPresenter.getFirstDatas();
    }
}
