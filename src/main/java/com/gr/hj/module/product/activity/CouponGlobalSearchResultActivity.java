/*
 * Shows a two-column, paged grid of products found either by category code or by ticId, with
 * composite, price and sales sort tabs. The query filters live in mMapFilter, which each
 * first-page load through CouponSearchResultPresenter sends. The presenter answers through
 * ICouponSearchResultView callbacks such as bindSearchData, onEmptyData and onLoadError. The
 * grid's adapter switches between a header-and-footer wrapper for results and an empty wrapper
 * when nothing matches, tracked by isEmpty. Tapping the search box opens GlobalSearchActivity, and
 * the keyword it returns replaces the category filter and reloads in composite order.
 */
package com.gr.hj.module.product.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivitySearchResultBinding;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.product.adapter.CouponSearchResultAdapter;
import com.gr.hj.module.product.presenter.CouponSearchResultPresenter;
import com.gr.hj.module.product.view.ICouponSearchResultView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class CouponGlobalSearchResultActivity extends BasicActivity implements ICouponSearchResultView, PullToRefreshBase.OnRefreshListener<RecyclerView>, CouponSearchResultAdapter.ItemViewClick {
    /**
     * Ids for the sort tabs held in mCurrentType. That field also takes -1 as a forced "none" so a
     * composite click is not ignored.
     */
    private static final int TYPE_COMPOSITE = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    /**
     * Launch types read from the type extra. Any value other than Type_Category is handled with
     * the ticId filter.
     */
    public static final int Type_Search = 100;
    public static final int Type_Category = 101;
    ActivitySearchResultBinding mBinding;
    private CouponSearchResultPresenter mPresenter;
    private final List<ProductBean> mListDatas = new ArrayList<>();
    private CouponSearchResultAdapter mAdapter;
    GridLayoutManager mGridLayoutManager;
    private int mCurrentType = TYPE_COMPOSITE;
    /**
     * Filters sent with each page load: catCode or ticId from the intent, isOrder and isDesc from
     * the sort tabs, and keyword after a search.
     */
    private final Map<String, String> mMapFilter = new HashMap<>();
    private String mSearchKey;
    private DividerGridItemDecoration mDividerGrid;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private EmptyWrapper mEmptyWrapper;
    /**
     * One third of the display width. It is both the indicator's width and the step between tab
     * positions.
     */
    private int mIndicaterWidth;
    int type;
    /**
     * True while the empty wrapper may be the attached adapter, so bindSearchData knows to put the
     * header wrapper back.
     */
    boolean isEmpty = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_search_result, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mBinding.inHeader.tvGlobalSearch.setFocusable(false);
        mBinding.listView.setScrollLoadEnabled(true);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mDividerGrid = new DividerGridItemDecoration(this);
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mBinding.listView.getRefreshableView().addItemDecoration(mDividerGrid);
        mBinding.listView.getRefreshableView().setLayoutManager(mGridLayoutManager);
        // Builds mAdapter and mHeaderAndWrapper, which bindData later wraps and attaches.
        initHeaderAndFooter();
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mSearchKey = intent.getStringExtra("searchKey");
        type = intent.getIntExtra("type", 0);
        // Category launches filter by catCode and show the category name in the search box. Any
        // other type filters by ticId and leaves the box empty.
        if (type == Type_Category) {
            mMapFilter.put("catCode", mSearchKey);
            setTitle("分类明细");
            mBinding.inHeader.tvGlobalSearch.setText(intent.getStringExtra("catName"));
        } else {
            mMapFilter.put("ticId", mSearchKey);
            mBinding.inHeader.tvGlobalSearch.setText("");
        }
        // Relies on mPresenter already existing from getPresenter, since it is not created here.
        mPresenter.setType(type);
    }

    @Override
    public void bindData() {
        // The empty wrapper holds the same adapter and is attached only by onEmptyData.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mBinding.listView.getRefreshableView(), false);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyWrapper.setEmptyView(mEmptyView);
        mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
        // The list stays hidden until bindSearchData or onEmptyData makes it visible.
        mBinding.listView.setVisibility(View.GONE);
        mBinding.tvComposite.setSelected(true);
        // E.g. a 1080-pixel-wide display gives a 360-pixel indicator.
        mIndicaterWidth = UIHelper.getDisplayWidth() / 3;
        mBinding.vIndicator.getLayoutParams().width = mIndicaterWidth;
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void setListener() {
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mBinding.inHeader.tvGlobalSearch.setOnClickListener(this);
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.listView.setOnRefreshListener(this);
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading pauses while a fling settles and resumes when the list is idle or
                // being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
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
                ((LinearLayoutManager) mBinding.listView.getRefreshableView().getLayoutManager()).findFirstVisibleItemPosition();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_global_search:
                mPresenter.setType(Type_Search);
                // Request code 273 matches the case handled in onActivityResult.
                GlobalSearchActivity.startMe(this, 273, 0);
                break;
            case R.id.iv_scroll_top:
                scrollToTop();
                break;
            case R.id.tv_composite:
                // Already in composite order, so nothing happens. onActivityResult sets
                // mCurrentType to -1 to get past this check.
                if (mCurrentType == TYPE_COMPOSITE) return;
                ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 0;
                mBinding.vIndicator.requestLayout();    //纯代码让其生效
                reset();
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                // Dropping both sort keys returns the query to its default order.
                mMapFilter.remove("isOrder");
                mMapFilter.remove("isDesc");
                reload();
                break;
            case R.id.relative_sales:
                // Re-tapping the active sales tab skips the reset and indicator move. It still
                // calls changeStateFirstDown and reloads with the tab's current sort value.
                if (mCurrentType != TYPE_SALES) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 2;
                    mBinding.vIndicator.requestLayout();    //纯代码让其生效
                    reset();
                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();
                // isOrder 2 selects sales ordering and 1 selects price ordering. isDesc takes the
                // tab's current sort value.
                mMapFilter.put("isOrder", "2");
                mMapFilter.put("isDesc", mBinding.relativeSales.getSortStateValue());
                reload();
                mBinding.tvSales.setSelected(true);
                break;
            case R.id.relative_price:
                if (mCurrentType != TYPE_PRICE) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 1;
                    mBinding.vIndicator.requestLayout();    //纯代码让其生效
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                mBinding.relativePrice.changeStateFirstUp();
                mMapFilter.put("isOrder", "1");
                mMapFilter.put("isDesc", mBinding.relativePrice.getSortStateValue());
                reload();
                mBinding.tvPrice.setSelected(true);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on the first call and reused after that.
        if (mPresenter == null) {
            mPresenter = new CouponSearchResultPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * customerCode becomes the searchKey extra, which is used as catCode or ticId depending on
     * type.
     */
    public static void startMe(Context context, String customerCode, int type) {
        Intent intent = new Intent(context, CouponGlobalSearchResultActivity.class);
        intent.putExtra("searchKey", customerCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String customerCode, String catName, int type) {
        Intent intent = new Intent(context, CouponGlobalSearchResultActivity.class);
        intent.putExtra("searchKey", customerCode);
        intent.putExtra("type", type);
        intent.putExtra("catName", catName);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen started with code 273 is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 273:
                    if (type == Type_Category) {
                        setTitle("搜索");
                    }
                    // The keyword replaces the category filter and any salesVolume or marketPrice
                    // keys. A ticId filter, if set, stays in the map.
                    mSearchKey = data.getStringExtra("key");
                    mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
                    mMapFilter.put("keyword", mSearchKey);
                    mMapFilter.remove("catCode");
                    mMapFilter.remove("salesVolume");
                    mMapFilter.remove("marketPrice");
                    // Setting -1 gets past the early return in the composite case, so the click
                    // below always resets the tabs and reloads.
                    mCurrentType = -1;
                    mBinding.tvComposite.performClick();

                    break;
            }
        }
    }

    private void reload() {
        // Clears the shown rows and the more-data state before loading page one, so stale rows do
        // not mix with the new sort's results.
        mListDatas.clear();
        mBinding.listView.setHasMoreData(false, "");
        mHeaderAndWrapper.notifyDataSetChanged();
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    public void onEmptyData() {
        mListDatas.clear();
        mHeaderAndWrapper.notifyDataSetChanged();
        // Swaps in the empty wrapper. bindSearchData swaps back when rows arrive.
        mBinding.listView.getRefreshableView().setAdapter(mEmptyWrapper);
        mBinding.listView.setVisibility(View.VISIBLE);
        isEmpty = true;
    }

    private void initHeaderAndFooter() {
        mAdapter = new CouponSearchResultAdapter(this, R.layout.item_grid_product_search, mListDatas, this);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mBinding.listView.setScrollLoadEnabled(true, mHeaderAndWrapper);
    }

    @Override
    public void onCleanView() {
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String imageDomain) {
        mAdapter.setImgDomain(imageDomain);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-down reloads page one with false as the first argument, unlike the true used by the
        // other first-page loads.
        mPresenter.loadFirstPage(false, mMapFilter);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-up asks the presenter for the next page.
        mPresenter.getMoreDatas();
    }

    public void scrollToTop() {
        mBinding.listView.getRefreshableView().scrollToPosition(0);
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void finishRefresh() {
        // Both indicators are stopped because either pull direction may have started the load.
        mBinding.listView.onPullDownRefreshComplete();
        mBinding.listView.onPullUpRefreshComplete();
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        // An error while rows are already shown keeps them. Only an empty list turns into the
        // network error view.
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    @Override
    public void bindSearchData(List<ProductBean> data, boolean clear) {
        // If the empty wrapper was attached, the result wrapper goes back first.
        if (isEmpty) {
            mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }
        mBinding.listView.setVisibility(View.VISIBLE);
        // With clear true the list is replaced: it scrolls to the top and drops the old rows
        // before adding.
        if (clear) {
            scrollToTop();
            mListDatas.clear();
        }
        if (!ListUtils.isEmpty(data)) {
            mListDatas.addAll(data);
            // A batch of other than 20 rows is treated as the last one. E.g. adding 13 rows turns
            // loading off and shows the end-of-list message.
            if (data.size() != 20) {
                mBinding.listView.setHasMoreData(false, "您已到底部");
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        } else if (ListUtils.isEmpty(mListDatas)) {
            onEmptyData();
        } else {
            mBinding.listView.setHasMoreData(false, "您已到底部");
        }
    }

    /**
     * Unselects every tab label and returns both sort controls to their normal state. Callers then
     * select the new tab.
     */
    private void reset() {
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }

    @Override
    public void addClick(ProductBean bean) {
        // A user who is not logged in is sent to login with LOGIN_JUMP_BACK, and nothing is added
        // to the cart.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(this, LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPresenter.addToCart(bean);

    }
}
