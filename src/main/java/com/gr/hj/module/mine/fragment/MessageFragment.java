/*
 * Shows one type of system message, taken from the newInstance arguments, as a paged
 * pull-to-refresh RecyclerView driven by SystemMsgPresenter. The adapter has two wrappers:
 * HeaderAndFooterWrapper is the normal one, and EmptyWrapper is swapped in when loading finds
 * nothing; bindClassData swaps back once data arrives. Pulling down reloads the first page.
 * Pulling up sends the id of the last loaded item as the cursor for the next page. Results come
 * back through bindClassData, onEmptyData, onLoadError and finishRefresh, and all of them mutate
 * the single mListData list in place.
 */
package com.gr.hj.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.mine.adapter.SysMsgAdapter;
import com.gr.hj.module.mine.presenter.SystemMsgPresenter;
import com.gr.hj.module.mine.view.ISysMsgView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.user.SysMsgData;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class MessageFragment extends BasicFragment implements ISysMsgView,PullToRefreshBase.OnRefreshListener<RecyclerView>
 {
    /**
     * Handed to SysMsgAdapter at construction and never reassigned, only cleared and appended to,
     * so the adapter and this fragment see the same items.
     */
    private final List<SysMsgData.SysMsgItem> mListData = new ArrayList<>();
    private SystemMsgPresenter mPresenter;
    private SysMsgAdapter mAdapter;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private PullToRefreshRecyclerView mRefreshView;
    private RecyclerView mRecyclview;
    private EmptyWrapper mEmptyWrapper;
    private ImageView mScrollToTopImg;
    /**
     * Read from the arguments in initView and passed to both the adapter and the presenter.
     */
    int type;//消息类型

    /**
     * Stores the message type under "type", which initView reads back.
     */
    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.activity_sysmsg, null);
        mRefreshView = view.findViewById(R.id.list_view);
        // Turns on scroll loading early; initHeaderAndFooter calls it again with the wrapper once
        // the adapter exists.
        mRefreshView.setScrollLoadEnabled(true);
        mRecyclview = mRefreshView.getRefreshableView();

        mRecyclview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mScrollToTopImg = view.findViewById(R.id.iv_scroll_top);
        // Must be read before initHeaderAndFooter, because the adapter constructor takes the type.
        type = getArguments().getInt("type");
        initHeaderAndFooter();
        return view;
    }

    private void initHeaderAndFooter() {
        // The adapter is built on mListData and wrapped; the wrapper, not the raw adapter, is what
        // the refresh view and the RecyclerView use.
        mAdapter = new SysMsgAdapter(getContext(), R.layout.item_sysmsg, mListData, type);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRefreshView.setScrollLoadEnabled(true, mHeaderAndWrapper);
    }


    @Override
    public void bindData() {
        // EmptyWrapper wraps the raw adapter and is only installed by onEmptyData; until then it
        // just holds the prepared empty view.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_category_product_list_empty, mRecyclview, false);
        emptyView.setVisibility(View.VISIBLE);
        TextView mTextView=emptyView.findViewById(R.id.tv_sub_tips);
        mTextView.setText("暂无数据");
        mEmptyWrapper.setEmptyView(emptyView);
        // The presenter needs the type before the first load, so this must come before
        // loadFirstPage.
        mPresenter.setType(type);
        mRecyclview.setAdapter(mHeaderAndWrapper);
        // Kept hidden until the first result arrives; bindClassData and onEmptyData make it
        // visible again.
        mRefreshView.setVisibility(View.GONE);
        mPresenter.loadFirstPage(true);
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(this);
        mScrollToTopImg.setOnClickListener(this);
        mRefreshView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Image loading pauses during a fling and resumes when the list is idle or being
                // dragged, so no images load during a fast fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://滑动停止
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动屏幕时
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动时
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclview.getLayoutManager();
                layoutManager.findFirstVisibleItemPosition();
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SystemMsgPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void onEmptyData() {
        // Replaces the list adapter with the empty wrapper; bindClassData reinstalls
        // mHeaderAndWrapper when items arrive.
        mRecyclview.setAdapter(mEmptyWrapper);
        mRefreshView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCleanView() {
        // INVISIBLE rather than GONE, so the view keeps its layout space while cleared.
        mRefreshView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-down passes false, while the initial load and the network retry pass true.
        mPresenter.loadFirstPage(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // With no items there is no last id to page from, so the pull-up is finished at once.
        if (ListUtils.isEmpty(mListData)) {
            mRefreshView.onPullUpRefreshComplete();
            return;
        }
        // The cursor is the id of the last loaded item; for example, a list ending with id 57
        // sends "57".
        mPresenter.setLastId(""+mListData.get(mListData.size()-1).getId());
        mPresenter.getMoreDatas();
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.loadFirstPage(true);
    }

    @Override
    public void finishRefresh() {
        // Completes both directions, since either a pull-down or a pull-up may be in progress.
        mRefreshView.onPullDownRefreshComplete();
        mRefreshView.onPullUpRefreshComplete();
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        // The network error page appears only when nothing is loaded; items already shown stay on
        // screen after a failed page.
        if (mListData.size() == 0) {
            onNetworkError();
        }
    }

    @Override
    public void bindClassData(SysMsgData.MsgList categorys, boolean isFirstPage) {
        mRefreshView.setVisibility(View.VISIBLE);
        // A first page scrolls to the top before clearing, so the old scroll position is not kept
        // for the new list.
        if (isFirstPage) {
            scrollToTop();
            mListData.clear();
        }
        if (!ListUtils.isEmpty(categorys.getList())) {
            mListData.addAll(categorys.getList());
            // A page of exactly 20 items means more may follow; for example, a page of 7 marks the
            // end with the footer text.
            if(categorys.getList().size()!=20) {
                mRefreshView.setHasMoreData(false, "您已到底部");
            }
            // Restores the normal adapter if the empty wrapper had been installed earlier.
            if (mRecyclview.getAdapter() != mHeaderAndWrapper) {
                mRecyclview.setAdapter(mHeaderAndWrapper);
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        } else if (ListUtils.isEmpty(mListData)) {
            onEmptyData();
        } else {
            mRefreshView.setHasMoreData(false, "您已到底部");
        }
    }

    public void scrollToTop() {
        mRecyclview.scrollToPosition(0);
    }

}
