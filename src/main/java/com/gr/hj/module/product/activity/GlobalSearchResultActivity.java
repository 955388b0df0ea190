/*
 * Shows paged product results for a keyword, category code or brand id, chosen by the "type"
 * extra, and lets the user sort them by composite, price or sales. All request parameters build up
 * in mMapFilter, which each load hands to SearchResultPresenter; the presenter reports back
 * through bindSearchData, onEmptyData, onLoadError and finishRefresh. Rows come from mListDatas
 * through SearchResultAdapter, shown inside a HeaderAndFooterWrapper, and an EmptyWrapper is
 * swapped in when nothing matches, with isEmpty recording which of the two is attached. Tapping
 * the search field opens GlobalSearchActivity for a result, and the returned key replaces the
 * filter and reloads through the composite tab.
 */
package com.gr.hj.module.product.activity;

import android.content.Context;
import android.content.Intent;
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
import com.gr.hj.module.product.adapter.SearchResultAdapter;
import com.gr.hj.module.product.presenter.SearchResultPresenter;
import com.gr.hj.module.product.view.ISearchResultView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果页
 */
public class GlobalSearchResultActivity extends BasicActivity implements ISearchResultView, PullToRefreshBase.OnRefreshListener<RecyclerView>, SearchResultAdapter.ItemViewClick {

    /**
     * Values of the "type" extra: keyword search, category code or brand id. GlobalSearchActivity
     * passes Type_Search for the goods tab.
     */
    public static final int Type_Search = 100;
    public static final int Type_Category = 101;
    public static final int Type_Brand = 102;


    /**
     * Sort modes stored in mCurrentType; onActivityResult also uses -1 so the composite click is
     * not skipped.
     */
    private static final int TYPE_COMPOSITE = 1;

    private static final int TYPE_SALES = 2;

    private static final int TYPE_PRICE = 3;

    /**
     * One third of the display width; the indicator's left margin is 0, 1 or 2 times this for
     * composite, price and sales.
     */
    private int mIndicaterWidth;
    private int mCurrentType = TYPE_COMPOSITE;
    private SearchResultPresenter mPresenter;
    private SearchResultAdapter mAdapter;

    /**
     * List given to SearchResultAdapter; this screen clears and fills it, then notifies
     * mHeaderAndWrapper.
     */
    private final List<ProductBean> mListDatas = new ArrayList<>();

    ActivitySearchResultBinding mBinding;


    private EmptyWrapper mEmptyWrapper;
    private HeaderAndFooterWrapper mHeaderAndWrapper;

    private String mSearchKey;
    /**
     * Request parameters sent on every load, using the keys keyword, catCode, brandId, sortField
     * and sortOrder.
     */
    private final Map<String, String> mMapFilter = new HashMap<>();

    private DividerGridItemDecoration mDividerGrid;
    GridLayoutManager mGridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_search_result, null, false);
        setContent(mBinding.getRoot());
    }


    @Override
    public void initView() {
        // Not focusable, so a tap raises onClick and opens the search screen instead of editing
        // text here.
        mBinding.inHeader.tvGlobalSearch.setFocusable(false);
        mBinding.listView.setScrollLoadEnabled(true);
        // A span of 1 gives a single column; onScrolled can cast it to LinearLayoutManager because
        // GridLayoutManager extends that class.
        mGridLayoutManager = new GridLayoutManager(this, 1);
        mDividerGrid = new DividerGridItemDecoration(this);
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mBinding.listView.getRefreshableView().addItemDecoration(mDividerGrid);
        mBinding.listView.getRefreshableView().setLayoutManager(mGridLayoutManager);
        // Creates mAdapter and mHeaderAndWrapper, which bindData later wraps and attaches, so
        // initView must run before bindData.
        initHeaderAndFooter();
    }

    /**
     * Launch type, 0 when the extra is missing; any value other than category or brand is handled
     * as a keyword search.
     */
    int type;

    @Override
    public void getDataFromIntent(Intent intent) {
        mSearchKey = intent.getStringExtra("searchKey");
        type = intent.getIntExtra("type", 0);


        // Example: Type_Category with searchKey set to a category code puts it under catCode, and
        // the header shows catName instead of the code.
        if (type == Type_Category) {
            mMapFilter.put("catCode", mSearchKey);
            setTitle("分类明细");
            mBinding.inHeader.tvGlobalSearch.setText(intent.getStringExtra("catName"));
        } else if (type == Type_Brand) {
            mMapFilter.put("brandId", mSearchKey);
            setTitle("");
            mBinding.inHeader.tvGlobalSearch.setText(intent.getStringExtra("catName"));
        } else {
            mMapFilter.put("keyword", mSearchKey);
            mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
        }

        // mPresenter must already exist here; getPresenter creates it lazily.
        mPresenter.setType(type);
    }

    @Override
    public void bindData() {
        // Wraps the same adapter; it is kept until onEmptyData attaches it.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);
        View v = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mBinding.listView.getRefreshableView(), false);
        v.setVisibility(View.VISIBLE);
        mEmptyWrapper.setEmptyView(v);
        mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
        // Hidden until the first presenter callback makes it visible.
        mBinding.listView.setVisibility(View.GONE);
        mBinding.tvComposite.setSelected(true);
        // Example: a 1080-pixel-wide display gives a 360-pixel indicator.
        mIndicaterWidth = UIHelper.getDisplayWidth() / 3;
        mBinding.vIndicator.getLayoutParams().width = mIndicaterWidth;
        // First page loads with true, as after a network error; pull-down refresh passes false.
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
        //回到顶部
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Fresco image loading pauses while a fling settles and resumes when the list
                    // is idle or being dragged.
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
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.listView.getRefreshableView().getLayoutManager();
                layoutManager.findFirstVisibleItemPosition();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Cast requires vIndicator's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams vLayoutParams = (RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams();
        switch (view.getId()) {
            case R.id.tv_global_search:
                mPresenter.setType(Type_Search);
                // Request code 0x111 and tab 0 are what onActivityResult checks for the returned
                // key.
                GlobalSearchActivity.startMe(GlobalSearchResultActivity.this, 0x111, 0);
                break;
            case R.id.tv_composite:
                // A repeated composite tap does nothing; onActivityResult sets mCurrentType to -1
                // to get past this check.
                if (mCurrentType == TYPE_COMPOSITE) {
                    return;
                }
                vLayoutParams.leftMargin = mIndicaterWidth * 0;
                mBinding.vIndicator.requestLayout();
                reset();
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                // Removing both sort keys sends the request without explicit sorting.
                mMapFilter.remove("sortField");
                mMapFilter.remove("sortOrder");
                reload();
                break;
            case R.id.relative_sales:

                // On a first tap, reset returns both sort widgets to normal; on a repeated tap the
                // reset is skipped, so the widget keeps its state and its new getSortState value
                // becomes sortOrder.
                if (mCurrentType != TYPE_SALES) {
                    vLayoutParams.leftMargin = mIndicaterWidth * 2;
                    mBinding.vIndicator.requestLayout();
                    reset();

                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();

                // Sales and price reload even when already selected, so each tap issues a new
                // request with the current sort order.
                mMapFilter.put("sortField", "salesVolume");
                mMapFilter.put("sortOrder", mBinding.relativeSales.getSortState());
                reload();
                mBinding.tvSales.setSelected(true);
                break;
            case R.id.relative_price:
                if (mCurrentType != TYPE_PRICE) {
                    vLayoutParams.leftMargin = mIndicaterWidth * 1;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                mBinding.relativePrice.changeStateFirstUp();

                // Price sorting uses marketPrice as sortField, with the order taken from the price
                // widget after changeStateFirstUp.
                mMapFilter.put("sortField", "marketPrice");
                mMapFilter.put("sortOrder", mBinding.relativePrice.getSortState());
                reload();

                mBinding.tvPrice.setSelected(true);
                break;
            case R.id.iv_scroll_top:
                scrollToTop();
                break;

            default:
                break;
        }
    }




    /**
     * Clears the selected state of all three tabs and returns both sort widgets to normal before a
     * new tab is marked selected.
     */
    private void reset() {
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        //复位控件
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on first call; later calls return the same instance.
        if (mPresenter == null) {
            mPresenter = new SearchResultPresenter(this, this);
        }
        return mPresenter;
    }


    public static void startMe(final Context context, final String searchKey, final int type) {
        Intent intent = new Intent(context, GlobalSearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Category and brand launches pass catName, which is shown in the header in place of the raw
     * code or id.
     */
    public static void startMe(final Context context, final String searchKey, String catName, final int type) {
        Intent intent = new Intent(context, GlobalSearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("type", type);
        intent.putExtra("catName", catName);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the 0x111 request code must match; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 0x111) {

            if (type == Type_Category) {
                setTitle("搜索");
            }

            // A returned keyword replaces a brand filter; catCode is removed below for every type.
            if (type == Type_Brand) {
                mMapFilter.remove("brandId");
            }
            mSearchKey = data.getStringExtra("key");
            mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
            mMapFilter.put("keyword", mSearchKey);
            mMapFilter.remove("catCode");
            mMapFilter.remove("salesVolume");
            mMapFilter.remove("marketPrice");
            // -1 gets past the composite early return, so performClick runs reset, drops the sort
            // keys and reloads with the new keyword.
            mCurrentType = -1;
            mBinding.tvComposite.performClick();
        }
    }

    /**
     * 重新加载数据,状态改变后，重新加载数据
     */
    private void reload() {
        // Clears shown rows and ends load-more before fetching page one with the current filter.
        mListDatas.clear();
        mBinding.listView.setHasMoreData(false, "");
        mHeaderAndWrapper.notifyDataSetChanged();
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    /**
     * Starts true so the first bindSearchData attaches mHeaderAndWrapper; onEmptyData sets it back
     * after swapping in the empty view.
     */
    boolean isEmpty = true;

    @Override
    public void onEmptyData() {
        mListDatas.clear();
        mHeaderAndWrapper.notifyDataSetChanged();
        // The empty wrapper replaces the list adapter until results arrive again.
        mBinding.listView.getRefreshableView().setAdapter(mEmptyWrapper);
        mBinding.listView.setVisibility(View.VISIBLE);
        isEmpty = true;
    }

    private void initHeaderAndFooter() {
        mAdapter = new SearchResultAdapter(this, R.layout.item_hj_product_search, mListDatas, this);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Load-more is enabled against the wrapper, which holds the footer.
        mBinding.listView.setScrollLoadEnabled(true, mHeaderAndWrapper);
    }

    @Override
    public void onCleanView() {
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String imgDomin) {
        mAdapter.setImgDomain(imgDomin);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-down reloads page one with the same filter, passing false instead of the true used
        // by bindData and reload.
        mPresenter.loadFirstPage(false, mMapFilter);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The presenter tracks the page; this only asks for the next one.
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
        mBinding.listView.onPullDownRefreshComplete();
        mBinding.listView.onPullUpRefreshComplete();
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        // An error shows the network-error view only when no rows are on screen; otherwise
        // existing rows stay and only the refresh indicators stop.
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    @Override
    public void bindSearchData(List<ProductBean> lists, boolean isFromRefresh) {
        // After an empty result, the list adapter is restored before new rows are shown.
        if(isEmpty){
            mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }

        mBinding.listView.setVisibility(View.VISIBLE);

        // A first-page result replaces the rows; later pages are appended.
        if (isFromRefresh) {
            //如果是从第一页加载，列表滚动到顶部
            scrollToTop();
            mListDatas.clear();
        }

        if (!ListUtils.isEmpty(lists)) {
            this.mListDatas.addAll(lists);
            // Pages hold 20 items: a page of 20 leaves load-more on, while a page of 13 shows the
            // end-of-list footer.
            if (lists.size() != 20) {
                mBinding.listView.setHasMoreData(false, "没有更多相关商品了~");
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        } else if (ListUtils.isEmpty(mListDatas)) {
            //空数据
            onEmptyData();
        } else {
            // An empty later page with rows already shown only marks the end of the list.
            mBinding.listView.setHasMoreData(false, "没有更多相关商品了~");
        }
    }

    @Override
    public void addClick(ProductBean bean) {
        // Adding to the cart requires login. Otherwise the login page opens with LOGIN_JUMP_BACK.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(this, LoginActivity.LOGIN_JUMP_BACK);
        } else {
            mPresenter.addToCart(bean);
        }
    }
}
