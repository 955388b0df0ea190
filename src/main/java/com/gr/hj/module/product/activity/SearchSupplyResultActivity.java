/*
 * Shows a two-column grid of supply search results for a keyword and lets the user re-sort, filter
 * by category or by source province, or start a new search. One filter map (keyword, sortField,
 * sortOrder, typeCode, sendProvinceId) holds the whole request state. Each tab click, popup choice
 * or new search edits the map and then calls reload, which empties the grid and asks the presenter
 * for the first page. The presenter answers through the view callbacks (bindSearchData,
 * onEmptyData, onLoadError, setPData, setDataForCategory). The grid's adapter switches between a
 * header/footer wrapper for results and an empty wrapper for no results, and isEmpty records which
 * one is installed.
 */
package com.gr.hj.module.product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivitySearchSupplyResultBinding;
import com.gr.hj.module.home.widget.AddressPopupWindow;
import com.gr.hj.module.home.widget.SearchCategoryPopWin;
import com.gr.hj.module.product.adapter.SearchSupplyResultAdapter;
import com.gr.hj.module.product.presenter.SearchSupplyResultPresenter;
import com.gr.hj.module.product.view.ISearchSupplyResultView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchSupplyData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class SearchSupplyResultActivity extends BasicActivity implements ISearchSupplyResultView,
        AddressPopupWindow.PopWinListener, SearchCategoryPopWin.SearchCategoryListener {
    ActivitySearchSupplyResultBinding mBinding;
    private SearchSupplyResultPresenter mPresenter;
    /**
     * Handed to the adapter at construction and only changed in place afterwards, so clearing or
     * filling it and then notifying the wrapper is how the grid is updated.
     */
    private final List<SearchSupplyData.Supply> mListDatas = new ArrayList<>();
    private SearchSupplyResultAdapter mAdapter;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private DividerGridItemDecoration mDividerGrid;
    private NoThingFoot mNoThingFoot;
    private PlaceInfoBean mPlaceInfoBean;
    private AddressPopupWindow popupWindow;
    /**
     * A quarter of the display width. The tab indicator's left margin is a multiple of it:
     * composite 0, price 1x, sales 2x, address 3x. For example, a 1080 px display gives 270, so
     * the sales tab sits at 540.
     */
    private int mIndicaterWidth;
    private static final int TYPE_COMPOSITE = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    private static final int TYPE_ADDRESS = 4;
    /**
     * Set to -1 after a new keyword comes back from the search screen, so the next click on any
     * tab counts as a tab switch.
     */
    private int mCurrentType = TYPE_COMPOSITE;
    private String mSearchKey;
    /**
     * Sent with every page request; keys are added or removed by the tabs and popups and survive
     * across reloads.
     */
    private final Map<String, String> mMapFilter = new HashMap<>();
    private SearchCategoryPopWin mCategoryPopupWindow;
    /**
     * Read from the "type" extra, defaulting to 0, and passed to both the presenter and the
     * category popup.
     */
    int type;

    /**
     * Given to the presenter just before the global search screen is opened.
     */
    public static final int Type_Search = 100;
    private EmptyWrapper mEmptyWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is then handed to setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_search_supply_result, null, false);
        setContent(mBinding.getRoot());
    }


    @Override
    public void initView() {
        // Not focusable, so a tap goes to the click listener, which opens the search screen
        // instead of editing this field.
        mBinding.inHeader.tvGlobalSearch.setFocusable(false);
        initPopupWindow();
        initHeaderAndFooter();
    }

    private void initPopupWindow() {
        // Both popups are built once, reused on every click, and report back to this activity
        // through its listener interfaces.
        popupWindow = new AddressPopupWindow(this,
                LayoutInflater.from(this).inflate(R.layout.popup_win_address, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setPopWinListener(this);
        mCategoryPopupWindow = new SearchCategoryPopWin(this,
                LayoutInflater.from(this).inflate(R.layout.popup_win_sa_category, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true, type);
        mCategoryPopupWindow.setSearchCategoryListener(this);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mSearchKey = intent.getStringExtra("searchKey");
        type = intent.getIntExtra("type", 0);
        // Every request carries this keyword; it is null if the intent has no "searchKey" extra.
        mMapFilter.put("keyword", mSearchKey);
        mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
        mPresenter.setType(type);
    }

    @Override
    public void bindData() {
        // Wraps the plain adapter, not the header wrapper; it is installed on the grid only by
        // onEmptyData.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);
        View noData = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, null, false);
        noData.setVisibility(View.VISIBLE);
        ((TextView)noData.findViewById(R.id.tv_sub_tips)).setText("暂无数据");
        mEmptyWrapper.setEmptyView(noData);
        // Starts with the data wrapper but hidden; bindSearchData or onEmptyData makes the grid
        // visible.
        mBinding.listView.setAdapter(mHeaderAndWrapper);
        mBinding.listView.setVisibility(View.GONE);
        mBinding.tvComposite.setSelected(true);
        // The chained assignment sets the indicator width and caches the same value for the tab
        // margin maths.
        mIndicaterWidth = mBinding.vIndicator.getLayoutParams().width = UIHelper.getDisplayWidth() / 4;
        mPresenter.loadFirstPage(true, mMapFilter);
        // Fills the category popup through setDataForCategory; until then the composite tab can
        // only show a toast.
        mPresenter.getLeftData();
    }

    @Override
    public void setListener() {
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mBinding.llAddress.setOnClickListener(this);
        mBinding.inHeader.tvGlobalSearch.setOnClickListener(this);
        // Pull-to-refresh passes false here, where the initial load and reload pass true.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadFirstPage(false, mMapFilter));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMoreDatas());
        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading is paused only while the list settles after a fling. Idle falls
                // through to dragging, so both resume it.
                switch (newState) {
                    // The RecyclerView is not currently scrolling.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Dragging the RecyclerView.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                    // The RecyclerView is settling.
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
            case R.id.relative_price:
                // Only a switch from another tab moves the indicator and clears the other tabs.
                // Clicking the active tab again still toggles its sort direction and reloads.
                if (mCurrentType != TYPE_PRICE) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                mBinding.relativePrice.changeStateFirstUp();
                mMapFilter.put("sortField", "createTime");
                // The sort order is read after the toggle above, so it is the direction the user
                // has just chosen.
                mMapFilter.put("sortOrder", mBinding.relativePrice.getSortState());
                reload();
                mBinding.tvPrice.setSelected(true);
                break;
            case R.id.relative_sales:
                if (mCurrentType != TYPE_SALES) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 2;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();
                mMapFilter.put("sortField", "closeDate");
                mMapFilter.put("sortOrder", mBinding.relativeSales.getSortState());
                reload();
                mBinding.tvSales.setSelected(true);
                break;
            case R.id.tv_composite:
                if (mCurrentType != TYPE_COMPOSITE) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = 0;
                    mBinding.vIndicator.requestLayout();
                    reset();
                    mMapFilter.remove("sortField");
                    mMapFilter.remove("sortOrder");
                }
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                // This tab does not reload. It opens the category popup after a 200 ms delay, or
                // shows a toast if getLeftData has not filled the popup. Switching to this tab
                // removes sortField and sortOrder from the filter map.
                if (!ListUtils.isEmpty(mCategoryPopupWindow.getmDatas())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCategoryPopupWindow.showAsDropDown(getContentLayout().findViewById(R.id.rl_filter_container));
                        }
                    }, 200);
                } else {
                    showToast("获取分类数据失败");
                }
                break;
            case R.id.ll_address:
                // Provinces are fetched only once. Once mPlaceInfoBean is set, later clicks show
                // the cached popup; before that, the presenter fetches them and setPData opens the
                // popup.
                if (mCurrentType != TYPE_ADDRESS) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 3;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_ADDRESS;
                mBinding.tvAddress.setSelected(true);
                if (mPlaceInfoBean != null) {
                    popupWindow.showAsDropDown(findViewById(R.id.rl_filter_container));
                } else {
                    mPresenter.getProvinceCityInfo();
                }
                break;
            case R.id.tv_global_search:
                // The result comes back in onActivityResult under request code 273.
                mPresenter.setType(Type_Search);
                GlobalSearchActivity.startMe(this, 273, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter on first call and returns that same instance afterwards.
        return mPresenter == null ? mPresenter = new SearchSupplyResultPresenter(this, this) : mPresenter;
    }

    public static void startMe(Context context, String key, int type) {
        Intent intent = new Intent(context, SearchSupplyResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String key, String catName, int type) {
        Intent intent = new Intent(context, SearchSupplyResultActivity.class);
        intent.putExtra("searchKey", key);
        intent.putExtra("type", type);
        // Also carries a category name extra alongside the key and type.
        intent.putExtra("catName", catName);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 273 is handled. Sort, category and province filters stay
        // in the map, so the new keyword is searched with them.
        if (resultCode == RESULT_OK && requestCode == 273) {
            mSearchKey = data.getStringExtra("key");
            mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
            mMapFilter.put("keyword", mSearchKey);
            mCurrentType = -1;
            reload();
        }
    }

    private void reload() {
        // The order matters. Clear the list, re-enable load-more (a previous last page may have
        // disabled it), notify so the old rows disappear at once, then request page one.
        mListDatas.clear();
        mBinding.refreshLayout.setNoMoreData(false);
        mHeaderAndWrapper.notifyDataSetChanged();
        mPresenter.loadFirstPage(true, mMapFilter);
    }


    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    /**
     * Starts true, so the first bindSearchData call reinstalls the data wrapper even though
     * bindData already set it.
     */
    boolean isEmpty = true;

    @Override
    public void onEmptyData() {
        // Clears the rows first so the data wrapper is empty before the grid switches to the empty
        // view.
        mListDatas.clear();
        mHeaderAndWrapper.notifyDataSetChanged();
        mBinding.listView.setAdapter(mEmptyWrapper);
        mBinding.listView.setVisibility(View.VISIBLE);
        isEmpty = true;
    }

    private void initHeaderAndFooter() {
        mAdapter = new SearchSupplyResultAdapter(this, R.layout.item_supply_search, mListDatas);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Two columns, matching the divider decoration added below.
        mBinding.listView.setLayoutManager(new GridLayoutManager(this, 2));
        mDividerGrid = new DividerGridItemDecoration(this);
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mBinding.listView.addItemDecoration(mDividerGrid);
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#242321"));
        mBinding.refreshLayout.setRefreshFooter(mNoThingFoot);
        // Keeps the footer under the last item once no more data is flagged.
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }


    @Override
    public void onCleanView() {
        // INVISIBLE rather than GONE, so the grid keeps its layout space while hidden.
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String imageDomain) {
        mAdapter.setImgDomain(imageDomain);
    }

    @Override
    public void setPData(PlaceInfoBean placeInfoBean) {
        mPlaceInfoBean = placeInfoBean;
        // Caching the bean lets later address clicks show the popup without another request.
        popupWindow.setData(placeInfoBean);
        popupWindow.showAsDropDown(findViewById(R.id.rl_filter_container));
    }

    @Override
    public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> list) {
        mCategoryPopupWindow.setData(list);
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Retries the current filter as a fresh first page.
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void finishRefresh() {
        mBinding.refreshLayout.finishRefresh();
        // Ends both the refresh and load-more animations, since the caller does not say which one
        // was running.
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        // The network error view is shown only when nothing is listed; existing rows stay visible
        // after a failed load-more.
        if (mListDatas.size() == 0) {
            this.onNetworkError();
        }
    }

    @Override
    public void bindSearchData(List<SearchSupplyData.Supply> list, boolean isRefresh) {
        // Switches back from the empty view when results arrive after an empty search.
        if (isEmpty) {
            mBinding.listView.setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }
        mBinding.listView.setVisibility(View.VISIBLE);
        // A refresh replaces the rows; otherwise the page is appended.
        if (isRefresh) mListDatas.clear();
        if (!ListUtils.isEmpty(list)) {
            mListDatas.addAll(list);
            // A page of 20 is taken as full. For example, a page of 13 items marks the end, while
            // a full page of 20 leaves load-more on until an empty page hits the else branch.
            if (list.size() != 20) mBinding.refreshLayout.setNoMoreData(true);
            mHeaderAndWrapper.notifyDataSetChanged();
        } else {
            // An empty page with no rows means no results; with rows already shown it means the
            // end of the list.
            if (ListUtils.isEmpty(mListDatas)) {
                onEmptyData();
            } else {
                mBinding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    private void reset() {
        // Clears the highlight on all four tabs and puts both sort widgets back to their neutral
        // state; the caller then selects the new tab.
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.tvAddress.setSelected(false);
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }

    @Override
    public void popWinReset() {
    }

    @Override
    public void popWinDeterMine(int position) {
        // NOT_CHOICE clears the province filter and restores the default label. Any other position
        // indexes the cached province list, which is set whenever this popup is shown.
        if (position != AddressPopupWindow.NOT_CHOICE) {
            mBinding.tvAddress.setText(mPlaceInfoBean.getData().get(position).getName());
            mMapFilter.put("sendProvinceId", mPlaceInfoBean.getData().get(position).getId());
        } else {
            mBinding.tvAddress.setText("货源地");
            mMapFilter.remove("sendProvinceId");
        }
        reload();
    }

    /**
     * 分类点击
     */
    @Override
    public void categoryChoice(String catName, String catId) {
        // The composite tab label becomes the chosen category. typeCode then stays in the filter
        // through later sort changes until another category replaces it.
        mBinding.tvComposite.setText(catName);
        mMapFilter.put("typeCode", catId);
        reload();
    }
}
