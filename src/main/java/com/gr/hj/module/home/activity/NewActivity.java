/*
 * Shows a news page as a two-column grid in a pull-to-refresh list. The list holds a banner
 * header, one hot-news block and one row per news item, all built from a single NewsWholeData
 * result. The presenter is created lazily in getPresenter and fetched through getBannerList: true
 * on the first load and on a network-error retry, false on pull-down. It answers through
 * bindNewsData, which closes any running refresh and then, in a posted Runnable, clears and
 * rebuilds the adapter, so each load replaces the previous content.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.HasHeadDividerGridForCarItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityNewsBinding;
import com.gr.hj.module.home.adapter.ActAdapter;
import com.gr.hj.module.home.adapter.TreeBean;
import com.gr.hj.module.home.presenter.NewsPresenter;
import com.gr.hj.module.home.view.INewsView;
import com.gr.hj.module.home.widget.NewHeaerView;
import com.gr.hj.module.home.widget.NewsItemView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.NewsBannerData;
import com.gr.model.home.NewsWholeData;
import com.gr.model.home.ProductNewsData;
import com.gr.ui.ShopObservableScrollView;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.List;

/**
 * The CanInterceptListener side is answered by isCanIntercept; INewsView is answered by
 * bindNewsData; the refresh listener is answered by the two onPull methods.
 */
public class NewActivity extends BasicActivity implements ShopObservableScrollView.CanInterceptListener, INewsView, PullToRefreshBase.OnRefreshListener<RecyclerView> {
    ActivityNewsBinding mBinding;
    private RecyclerView mRecyclerView;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private GridLayoutManager mGridLayoutManager;
    private HasHeadDividerGridForCarItemDecoration mDividerGrid;
    private NewsPresenter mPresenter;
    ActAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_news, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mRecyclerView = mBinding.refreshRecyclerView.getRefreshableView();
        // With no item animator, no item animations run when bindNewsData replaces every row and
        // calls notifyDataSetChanged.
        mRecyclerView.setItemAnimator(null);
        // Two spans per row; how many spans each row type takes is not set in this class.
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mDividerGrid = new HasHeadDividerGridForCarItemDecoration(this);
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mRecyclerView.addItemDecoration(mDividerGrid);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        initHeaderAndFooter();
    }

    private void initHeaderAndFooter() {
        mAdapter = new ActAdapter();
        // The wrapper is given to the refresh view for scroll loading, and bindNewsData later sets
        // this same wrapper as the RecyclerView adapter and notifies it rather than mAdapter.
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mBinding.refreshRecyclerView.setScrollLoadEnabled(true, mHeaderAndWrapper);
    }

    @Override
    public void bindData() {
        // mPresenter must already exist here, created through getPresenter; the boolean is the
        // only difference between this call, the retry and the pull-down call.
        mPresenter.getBannerList(true);
    }

    @Override
    public void setListener() {
        mBinding.refreshRecyclerView.setOnRefreshListener(this);
        mBinding.refreshRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // FrescoUtils.pause runs only while the list settles after a fling; idle and
                // dragging both call resume.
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

        mBinding.refreshRecyclerView.setOnRefreshStartAndOver(new PullToRefreshBase.OnRefreshStartAndOver() {
            @Override
            public void onPullDownStart() {

            }

            @Override
            public void onPullDownEnd() {

            }
        });
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getBannerList(true);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public NewsPresenter getPresenter() {
        // Lazy creation: the first call builds the presenter and later calls return the same one,
        // which the other methods use through mPresenter.
        if (mPresenter == null) {
            mPresenter = new NewsPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public boolean isCanIntercept(int direction) {
        // Interception is allowed only at the top: an offset of 0 or less gives true and any
        // scrolled position gives false. The direction argument is not used.
        boolean result = mRecyclerView.computeVerticalScrollOffset() <= 0;

        return result;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        mPresenter.getBannerList(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

    }

    boolean isCacheLoad;

    @Override
    public void bindNewsData(NewsWholeData newsWholeData) {
        // Both refresh states are closed at once, before the delayed rebuild runs.
        loadComplete();
        // The 16 ms delay runs the rebuild as a later message on the view's thread; newsWholeData
        // is read only inside the Runnable.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //处理渲染
                NewsBannerData bannerData = newsWholeData.getBannerData();
                List<ProductNewsData.ProductNewsItem> hotList = newsWholeData.getHotData().getData();
                List<ProductNewsData.ProductNewBean> allList = newsWholeData.getAllNews().getData();
                //显示空页面
                if (bannerData.getData().size() == 0 && hotList.size() == 0 && allList.size() == 0) {
                    hidePageLoadingView();
                    mBinding.refreshRecyclerView.setVisibility(View.GONE);
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                mBinding.refreshRecyclerView.setVisibility(View.VISIBLE);
                // Clearing heads and adapter data first makes each call a full replace; without
                // it, a second load would add its rows after the old ones.
                mHeaderAndWrapper.clearAllHead();
                mAdapter.clearAllData();
                mRecyclerView.setAdapter(mHeaderAndWrapper);
                //banner数据渲染
                NewHeaerView newHeaderView = new NewHeaerView(NewActivity.this, bannerData);
                // addActivityView returns a view type, and the TreeBean records that type so the
                // tree entry maps to this view.
                int type = mAdapter.addActivityView(newHeaderView);
                TreeBean bean = new TreeBean();
                bean.type = type;
                bean.first = 0;
                mAdapter.addOneTreeData(bean);
                //热门资讯渲染
                ProductNewsData.ProductNewBean hotNewsData1 = new ProductNewsData.ProductNewBean();
                hotNewsData1.setNewsInfoDtoList(newsWholeData.getHotData().getData());
                newsWholeData.getHotData().setProductNewBean(hotNewsData1);
                NewsItemView newsItemView1 = new NewsItemView(NewActivity.this, newsWholeData.getHotData().getImgDomain(), newsWholeData.getHotData().getProductNewBean(), 1);
                int type1 = mAdapter.addActivityView(newsItemView1);
                TreeBean bean1 = new TreeBean();
                bean1.type = type1;
                mAdapter.addOneTreeData(bean1);
                //全部资讯渲染
                List<ProductNewsData.ProductNewBean> newsList = newsWholeData.getAllNews().getData();
                // Example: three all-news beans give five entries in this order: banner, hot
                // block, then the three items.
                for (ProductNewsData.ProductNewBean hotNewsData : newsList) {
                    NewsItemView newsItemView = new NewsItemView(NewActivity.this, newsWholeData.getAllNews().getImgDomain(), hotNewsData, 2);
                    int type2 = mAdapter.addActivityView(newsItemView);
                    TreeBean bean2 = new TreeBean();
                    bean2.type = type2;
                    mAdapter.addOneTreeData(bean2);
                }

                if (!isCacheLoad) {
                    hidePageLoadingView();
                }
                //没有更多数据
                mBinding.refreshRecyclerView.setHasMoreData(false, "您已到底部");
                mHeaderAndWrapper.notifyDataSetChanged();
                hidePageLoadingView();
            }
        }, 16);


    }

    public void loadComplete() {
        // Ends both pull directions, since either may be the one in progress.
        mBinding.refreshRecyclerView.onPullUpRefreshComplete();
        mBinding.refreshRecyclerView.onPullDownRefreshComplete();
    }

    public static void startMe(Context context) {
        // Puts no extras, so getDataFromIntent reads a null "actType" when started this way.
        Intent intent = new Intent(context, NewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        setTitle("产业资讯");
        // Needs mPresenter created before this runs, since it is used directly.
        mPresenter.setActid(intent.getStringExtra("actType"));
    }

    public interface ShopCartListener {
        void updataShopCart();
    }
}
