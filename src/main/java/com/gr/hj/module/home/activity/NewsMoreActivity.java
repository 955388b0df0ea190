/*
 * Lists news items of one type code in a single-column, paged pull-to-refresh list. startMe passes
 * the type code and title; getDataFromIntent stores them, and bindData gives the code to the
 * presenter before asking for the first page. Pull-down asks for page one again and pull-up asks
 * for the next page. The presenter answers through onBindNewsData with a page index, or through
 * onEmptyData. The RecyclerView is switched between two wrappers over the same
 * NewsMoreItemAdapter: a header/footer wrapper for data and an empty wrapper for the empty state.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.adapter.NewsMoreItemAdapter;
import com.gr.hj.module.home.presenter.NewsMorePresenter;
import com.gr.hj.module.home.view.INewsMoreView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.NewItemListData;
import com.gr.model.home.ProductNewsData;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.List;

public class NewsMoreActivity extends BasicActivity implements INewsMoreView, PullToRefreshBase.OnRefreshListener<RecyclerView> {

    private NewsMorePresenter mPresenter;
    private RecyclerView mRecyclerView;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private NewsMoreItemAdapter mAdapter;
    private PullToRefreshRecyclerView mRefreshView;
    private EmptyWrapper mEmptyWrapper ;
    /**
     * Set from the "typeCode" extra; bindData passes it to the presenter, so it must be read
     * before bindData runs.
     */
    String typecode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_news_more);
    }

    @Override
    public void initView() {
        mRefreshView = findViewById(R.id.refreshRecyclerView);
        // Hidden until the first answer; both onBindNewsData and onEmptyData make it visible.
        mRefreshView.setVisibility(View.INVISIBLE);
        mRecyclerView = mRefreshView.getRefreshableView();
        initHeaderAndFooter();
    }

    private void initHeaderAndFooter() {
        mAdapter = new NewsMoreItemAdapter(NewsMoreActivity.this);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRefreshView.setScrollLoadEnabled(true, mHeaderAndWrapper);
        mRefreshView.setPullRefreshEnabled(true);
        // A one-span grid lays the items out as a plain vertical list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mHeaderAndWrapper);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
          typecode = intent.getStringExtra("typeCode");
        setTitle(intent.getStringExtra("title"));
    }

    @Override
    public void bindData() {
        mPresenter.setTypeCode(typecode);
        // Wraps the same mAdapter as mHeaderAndWrapper, with a custom empty view; it is set on the
        // RecyclerView only in onEmptyData.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
        emptyView.setVisibility(View.VISIBLE);
        mEmptyWrapper.setEmptyView(emptyView);
        mPresenter.getFirstGuessDatas(true);
    }

    @Override
    public void onEmptyData() {
        // Replaces the data wrapper; a later first page in onBindNewsData switches back.
        mRecyclerView.setAdapter(mEmptyWrapper);
        mRefreshView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(this);
        mRefreshView.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
        });
        mRefreshView.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scroll_top:
                // Jumps to the first position without animating.
                mRecyclerView.scrollToPosition(0);
                break;

            default:
                break;
        }
    }

    @Override
    public NewsMorePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new NewsMorePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Asks again for page one with false; the first load and the retry pass true.
        mPresenter.getFirstGuessDatas(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The presenter tracks the next page; its answer comes back through onBindNewsData with an
        // index above 1.
        mPresenter.getMoreGuessDatas();
    }

    private void loadComplete() {
        mRefreshView.onPullUpRefreshComplete();
        mRefreshView.onPullDownRefreshComplete();
    }

    @Override
    public void onBindNewsData(NewItemListData newsdata, int pageIndex) {
        // The image domain is updated on every page, so the latest page's value is used for all
        // rows.
        mAdapter.setImgDomain(newsdata.getImgDomain());
        List<ProductNewsData.ProductNewsItem>  likeProducts = newsdata.getData().getList();
        mRefreshView.setVisibility(View.VISIBLE);
        loadComplete();
        // Page 1 replaces the data and turns scroll loading back on, since an earlier short page
        // may have turned it off; any other page is appended.
        if (pageIndex == 1) {
            mRefreshView.setScrollLoadEnabled(true);
            // Restores the data wrapper if onEmptyData had switched to the empty wrapper.
            if (mRecyclerView.getAdapter() != mHeaderAndWrapper) {
                mRecyclerView.setAdapter(mHeaderAndWrapper);
            }
            mAdapter.setListData(likeProducts);
        } else {
            mAdapter.addGuessLike(likeProducts);
        }
        // The wrapper is notified rather than mAdapter, since the wrapper is what the RecyclerView
        // shows.
        mHeaderAndWrapper.notifyDataSetChanged();
        //结束分页
        if (ListUtils.isEmpty(likeProducts) || likeProducts.size() < NewsMorePresenter.PAGE_SIZE) {
            // The end message is blank when the adapter's bottom product list is empty, and a
            // bottom-of-list text otherwise.
            if (ListUtils.isEmpty(mAdapter.getBottomProduct())) {
                mRefreshView.setHasMoreData(false, "");
            } else {
                mRefreshView.setHasMoreData(false, "您已到底部");
            }
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Same first-page request as the initial load, passing true.
        mPresenter.getFirstGuessDatas(true);
    }

    public static void startMe(Context mContext, String title,String code) {
        Intent intent = new Intent(mContext, NewsMoreActivity.class);
        // The keys must match those read in getDataFromIntent.
        intent.putExtra("typeCode", code);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }
}
