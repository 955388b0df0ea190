/*
 * Shows a shop's keyword or category product results in a two-column grid, with sort tabs,
 * pull-to-refresh and paging. The intent supplies the search key, shop id and category flag;
 * bindData passes them to ShopAllProductPresenter and asks for the first page. The presenter
 * answers through onRecommendData, onEmptyData or onLoadError. The grid switches between the
 * header/footer wrapper and an empty-view wrapper, tracked by isEmpty. A new search from
 * ShopSearchActivity comes back through onActivityResult and replays the composite tab click.
 */
package com.gr.hj.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.gr.hj.databinding.FragmentShopProductBinding;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.product.adapter.SearchResultAdapter;
import com.gr.hj.module.shop.presenter.ShopAllProductPresenter;
import com.gr.hj.module.shop.view.IShopAllProView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.product_entity.ProductBean;
import com.gr.model.product_entity.SearchData;
import com.gr.utils.ext.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class ShopSearchResultActivity extends BasicActivity implements IShopAllProView, SearchResultAdapter.ItemViewClick {

    /**
     * Values for mCurrentType, telling which sort tab is active; onActivityResult sets it to -1 so
     * that no tab counts as active.
     */
    private static final int TYPE_COMPOSITE = 0;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;

    /**
     * The same list instance is handed to the adapter, so every clear or add here must be followed
     * by a notify on the wrapper that is showing.
     */
    private final List<ProductBean> mListDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SearchResultAdapter mAdapter;
    private SmartRefreshLayout mRefreshView;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private EmptyWrapper mEmptyWrapper;
    private NoThingFoot mNoThingFoot;
    private DividerGridItemDecoration mDividerGrid;
    private ShopAllProductPresenter mPresenter;
    private String mSearchKey;
    private int mCurrentType = 0;
    private int mIndicaterWidth;
    String shopID;
    FragmentShopProductBinding mBinding;
    GridLayoutManager mGridLayoutManager;
    /**
     * Starts true and is set again by onEmptyData; the next data callback then puts the
     * header/footer wrapper back in place of the empty wrapper.
     */
    boolean isEmpty = true;
    boolean isCat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_shop_product, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

        mBinding.rlTopTitle.setVisibility(View.VISIBLE);
        mBinding.back.setVisibility(View.VISIBLE);

        // These views must be assigned before initHeaderAndFooter, which installs the footer on
        // the refresh layout and the adapter on the list.
        mRefreshView = mBinding.refreshLayout;
        mRecyclerView = mBinding.recyclerView;
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mDividerGrid = new DividerGridItemDecoration(this);
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mRecyclerView.addItemDecoration(mDividerGrid);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        initHeaderAndFooter();
        // The indicator spans one third of the screen and slides between three slots; on a 1080 px
        // display it is 360 px wide and sits at margin 0, 360 or 720.
        mIndicaterWidth = UIHelper.getDisplayWidth() / 3;
        mBinding.vIndicator.getLayoutParams().width = mIndicaterWidth;
    }


    private void initHeaderAndFooter() {
        mNoThingFoot = new NoThingFoot(this);
        mRefreshView.setRefreshFooter(mNoThingFoot);
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new SearchResultAdapter(this, R.layout.item_grid_product_search, mListDatas, this);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndWrapper);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mSearchKey = intent.getStringExtra("searchKey");
        isCat = intent.getBooleanExtra("isCat", false);
        this.shopID = getIntent().getStringExtra("shopId");
    }

    @Override
    public void bindData() {
        mPresenter.setCat(isCat);
        // In category mode the title shows the category name from the intent extra; otherwise it
        // shows the search key.
        mBinding.tvGlobalSearch.setText(isCat?getIntent().getStringExtra("catname"):mSearchKey);
        // The empty wrapper is built around the same adapter but is only attached to the list by
        // onEmptyData.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
        mEmptyView.setVisibility(View.VISIBLE);
        TextView mTip = mEmptyView.findViewById(R.id.tv_sub_tips);
        mTip.setText("暂无数据");
        mEmptyWrapper.setEmptyView(mEmptyView);
        // Shop id and key must reach the presenter before the first request; sort type 0 is the
        // same code the composite tab sends.
        mPresenter.setShopId(shopID);
        mPresenter.setSearchKey(mSearchKey);
        mPresenter.getFirstGuessDatas(0);
    }

    @Override
    public void setListener() {
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // Clearing the no-more-data flag first lets load-more work again after a previous last
            // page.
            mRefreshView.setNoMoreData(false);
            mPresenter.reloadGuessDatas();
        });
        mRefreshView.setOnLoadMoreListener(refreshLayout -> mPresenter.getMoreGuessDatas());
        mBinding.tvGlobalSearch.setOnClickListener(this);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Image loading is resumed when idle or dragging and paused only during a
                    // fling, to save decoding work while items fly past.
                    case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                    case RecyclerView.SCROLL_STATE_DRAGGING://触摸后滚动
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://自由落体运动
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager; the button
                // appears once the first visible position is 7 or more.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (lastVisibleItem > 6) {
                    mBinding.ivScrollTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivScrollTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scroll_top:
                mRecyclerView.scrollToPosition(0);
                mBinding.ivScrollTop.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_search:
            case R.id.tv_global_search:
                ShopSearchActivity.startMe(this, 273);
                break;
            case R.id.tv_composite:
                // A repeated tap on composite does nothing, because it has no second sort
                // direction.
                if (mCurrentType == TYPE_COMPOSITE) {
                    return;
                }
                ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 0;
                mBinding.vIndicator.requestLayout();
                reset();
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                reload(0);
                break;
            case R.id.relative_sales:
                // On the first tap the indicator moves and all tabs reset; on later taps only the
                // sort state changes, so the sort direction toggles without losing the tab.
                if (mCurrentType != TYPE_SALES) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 2;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();
                // Sales sends 2 when its sort state reads "asc" and 3 otherwise.
                reload("asc".equals(mBinding.relativeSales.getSortState()) ? 2 : 3);
                mBinding.tvSales.setSelected(true);
                break;
            case R.id.relative_price:
                if (mCurrentType != TYPE_PRICE) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 1;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                mBinding.relativePrice.changeStateFirstUp();
                // Price sends 0 when its sort state reads "asc" and 1 otherwise.
                reload("asc".equals(mBinding.relativePrice.getSortState()) ? 0 : 1);
                mBinding.tvPrice.setSelected(true);
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // Created lazily; bindData, the listeners and the callbacks all use mPresenter directly,
        // so this must have run before them.
        if (mPresenter == null) {
            mPresenter = new ShopAllProductPresenter(this, this);
        }
        return mPresenter;
    }


    /**
     * Without a catname extra, the category title in bindData has no value to show.
     */
    public static void startMe(Context context, String shopID, String key, boolean isCat) {
        Intent intent = new Intent(context, ShopSearchResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("shopId", shopID);
        intent.putExtra("isCat", isCat);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String shopID, String key, String catname, boolean isCat) {
        Intent intent = new Intent(context, ShopSearchResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("shopId", shopID);
        intent.putExtra("catname",catname);
        intent.putExtra("isCat", isCat);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273 is the request code passed to ShopSearchActivity.startMe in onClick.
        if (resultCode == RESULT_OK && requestCode == 273) {
            // A search entered here always switches to keyword mode, even if the screen opened on
            // a category.
            mPresenter.setCat(false);
            mSearchKey = data.getStringExtra("key");
            mBinding.tvGlobalSearch.setText(mSearchKey);
            // Setting -1 defeats the composite early return in onClick, so the click below resets
            // the tabs and reloads with the new key.
            mCurrentType = -1;
            mPresenter.setSearchKey(mSearchKey);
            mBinding.tvComposite.performClick();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(this);
    }


    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.reloadGuessDatas();
    }

    @Override
    public void onLoadError() {
        // The refresh or load-more animation is always stopped; the full network-error state is
        // shown only when nothing is listed, so a failed page load keeps the rows already shown.
        loadComplete();
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    @Override
    public void onRecommendData(SearchData searchData, int page) {
        // The footer is shown again after onEmptyData hid it.
        if (mNoThingFoot.getVisibility() == View.GONE) {
            mNoThingFoot.setVisibility(View.VISIBLE);
        }
        mAdapter.setImgDomain(searchData.getImgDomain());
        if (isEmpty) {
            mBinding.recyclerView.setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }
        // Page 1 replaces the list (first load or pull-to-refresh); later pages append.
        if (page == 1) {
            mListDatas.clear();
        }
        mListDatas.addAll(searchData.getData().getList());

        mRefreshView.setVisibility(View.VISIBLE);
        loadComplete();
        mHeaderAndWrapper.notifyDataSetChanged();
        // A short page means the end was reached, e.g. 7 items against a larger PAGE_SIZE;
        // no-more-data is set only if the adapter holds items.
        if (searchData.getData().getList().size() < ShopAllProductPresenter.PAGE_SIZE) {
            mRefreshView.setNoMoreData(!ListUtils.isEmpty(mAdapter.getDatas()));
        }
    }

    @Override
    public void onEmptyData() {
        // Ends loading, blocks further load-more and hides the footer before showing the empty
        // view.
        loadComplete();
        mRefreshView.setNoMoreData(true);
        mNoThingFoot.setVisibility(View.GONE);
        mRecyclerView.setAdapter(mEmptyWrapper);
        isEmpty = true;
    }

    @Override
    public void addClick(ProductBean mData) {
        // Adding to the cart requires a login; otherwise the login screen opens and nothing is
        // added.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(this, LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPresenter.addToCart(mData);
    }

    /**
     * Both are called because the same callbacks answer pull-to-refresh and load-more requests.
     */
    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    private void reload(int type) {
        // The old rows are cleared and drawn away before the request, so results from the previous
        // sort never show under the new tab.
        mListDatas.clear();
        mRefreshView.setNoMoreData(false);
        mHeaderAndWrapper.notifyDataSetChanged();
        mPresenter.getFirstGuessDatas(type);
    }

    /**
     * Clears the selection on all three tabs and returns both sort widgets to their normal state;
     * callers then select the tab that was tapped.
     */
    private void reset() {
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }
}
