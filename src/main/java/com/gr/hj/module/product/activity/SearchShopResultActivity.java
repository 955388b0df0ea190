/*
 * Shows shop search results for a keyword in a one-column list that supports pull-to-refresh and
 * load-more, with four tabs (composite, price, sales, location) that change the filter map sent to
 * the presenter. The keyword and a type arrive in the intent. Every query goes through
 * SearchShopResultPresenter with mMapFilter, and the presenter answers through bindSearchData,
 * onEmptyData, onLoadError, setPData and finishRefresh. Results accumulate in mListDatas, which
 * the adapter reads directly, so clearing it and notifying the wrapper redraws the list. Tab
 * clicks, a location choice in the popup and a new keyword from the global search screen each call
 * reload, which empties the list and requests page one again.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivitySearchShopResultBinding;
import com.gr.hj.module.home.widget.AddressPopupWindow;
import com.gr.hj.module.product.adapter.SearchShopResultAdapter;
import com.gr.hj.module.product.presenter.SearchShopResultPresenter;
import com.gr.hj.module.product.view.ISearchShopResultView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.shop.SearchShopData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class SearchShopResultActivity extends BasicActivity implements ISearchShopResultView, AddressPopupWindow.PopWinListener {

    ActivitySearchShopResultBinding mBinding;
    /**
     * Handed to SearchShopResultAdapter in initHeaderAndFooter, so this list is the adapter's
     * backing data; after changing it, notify mHeaderAndWrapper.
     */
    private final List<SearchShopData.Shop> mListDatas = new ArrayList<>();
    private String mSearchKey;
    private SearchShopResultPresenter mPresenter;
    private SearchShopResultAdapter mAdapter;
    private NoThingFoot mNoThingFoot;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private EmptyWrapper mEmptyWrapper;
    /**
     * Starts on composite, matching the tab that bindData marks selected. It is set to -1 after a
     * new keyword, so the next tab click takes its full path.
     */
    private int mCurrentType = TYPE_COMPOSITE;
    private static final int TYPE_COMPOSITE = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    private static final int TYPE_ADDRESS = 4;
    /**
     * Query parameters for every page request: shopName holds the keyword, searchFlag holds the
     * active sort or filter, and provinceCode is present only while a province is chosen.
     */
    private final Map<String, String> mMapFilter = new HashMap<>();
    private PlaceInfoBean mPlaceInfoBean;
    private AddressPopupWindow popupWindow;
    /**
     * A quarter of the display width, set in bindData; the indicator's left margin for tab i is i
     * times this value.
     */
    private int mIndicaterWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_search_shop_result, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // Not focusable, so a tap reaches onClick and opens the global search screen instead of
        // editing text here.
        mBinding.inHeader.tvGlobalSearch.setFocusable(false);
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height values.
        popupWindow = new AddressPopupWindow(this, LayoutInflater.from(this).inflate(R.layout.popup_win_address, null), -1, -2, true);
        popupWindow.setPopWinListener(this);
        initHeaderAndFooter();
    }

    int type;

    @Override
    public void getDataFromIntent(Intent intent) {
        mSearchKey = intent.getStringExtra("searchKey");
        type = intent.getIntExtra("type", 0);
        mMapFilter.put("shopName", mSearchKey);
        mMapFilter.put("searchFlag", "0");
        mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
        // Uses mPresenter, so getPresenter must already have created it.
        mPresenter.setType(type);
    }

    @Override
    public void bindData() {
        // Wraps the plain adapter rather than mHeaderAndWrapper; onEmptyData installs this wrapper
        // when a query returns nothing.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, null, false);
        emptyView.setVisibility(View.VISIBLE);
        ((TextView) emptyView.findViewById(R.id.tv_sub_tips)).setText("暂无数据");
        mEmptyWrapper.setEmptyView(emptyView);
        mBinding.listView.setAdapter(mHeaderAndWrapper);
        // The list stays hidden until bindSearchData or onEmptyData makes it visible.
        mBinding.listView.setVisibility(View.GONE);
        mBinding.tvComposite.setSelected(true);
        // Example: on a display 1080 pixels wide each tab slot is 270, so the indicator sits at 0,
        // 270, 540 or 810 for composite, price, sales and location.
        mIndicaterWidth = mBinding.vIndicator.getLayoutParams().width = UIHelper.getDisplayWidth() / 4;
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void setListener() {
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mBinding.llAddress.setOnClickListener(this);
        mBinding.inHeader.tvGlobalSearch.setOnClickListener(this);
        // Pull-to-refresh reloads page one with the current filters; load-more asks the presenter
        // for the next page.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadFirstPage(false, mMapFilter));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMoreDatas());
        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading is paused only while a fling settles and resumes when the list is
                // idle or being dragged, so a fast fling does not start image requests for rows
                // that scroll past.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                    default:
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
            case R.id.tv_composite:
                // Composite has no sort direction, so clicking it again does nothing.
                if (mCurrentType == TYPE_COMPOSITE) {
                    return;
                }                                                               // 第一个指示器
                ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = 0;
                mBinding.vIndicator.requestLayout();
                reset();
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                mMapFilter.put("searchFlag", "0");
                reload();
                break;
            case R.id.relative_sales:
                // A repeat click on sales skips reset, so changeStateFirstDown acts on the
                // widget's current state. Whatever value the widget then reports becomes
                // searchFlag.
                if (mCurrentType != TYPE_SALES) {                               // 第三个指示器
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 2;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();
                mMapFilter.put("searchFlag", mBinding.relativeSales.getSearchTimeValue());
                reload();
                mBinding.tvSales.setSelected(true);
                break;
            case R.id.relative_price:
                // Same pattern as sales, but it calls changeStateFirstUp and reads
                // getSearchSortValue for searchFlag.
                if (mCurrentType != TYPE_PRICE) {                               // 第二个指示器
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 1;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                mBinding.relativePrice.changeStateFirstUp();
                mMapFilter.put("searchFlag", mBinding.relativePrice.getSearchSortValue());
                reload();
                mBinding.tvPrice.setSelected(true);
                break;
            case R.id.ll_address:
                if (mCurrentType != TYPE_ADDRESS) {                              // 第四个指示器
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 3;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_ADDRESS;
                mBinding.tvAddress.setSelected(true);
                // The province list is fetched only once. The first click asks the presenter,
                // whose answer arrives in setPData and opens the popup; later clicks reuse
                // mPlaceInfoBean. No reload happens here; it runs only when the popup reports a
                // choice.
                if (mPlaceInfoBean == null) {
                    mPresenter.getProvinceCityInfo();
                } else {
                    popupWindow.showAsDropDown(findViewById(R.id.rl_filter_container));
                }
                break;
            case R.id.tv_global_search:
                // The request code 273 must match the case in onActivityResult.
                mPresenter.setType(Type_Search);
                GlobalSearchActivity.startMe(this, 273, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily, so the first caller builds it and later callers get the same instance.
        if (mPresenter == null) {
            mPresenter = new SearchShopResultPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * 跳转
     */
    public static void startMe(Context context, String searchKey, int type) {
        Intent intent = new Intent(context, SearchShopResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus a catName extra.
     */
    public static void startMe(Context context, String searchKey, String catName, int type) {
        Intent intent = new Intent(context, SearchShopResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("type", type);
        intent.putExtra("catName", catName);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled; a cancelled search keeps the current keyword and
        // results.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 273:
                    mSearchKey = data.getStringExtra("key");
                    mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
                    mMapFilter.put("shopName", mSearchKey);
                    // Only the keyword changes, and searchFlag and provinceCode keep their
                    // previous values. With -1 no tab counts as current, so a later click on
                    // composite is no longer ignored.
                    mCurrentType = -1;
                    reload();
                    break;
                default:
                    break;
            }
        }
    }

    public static final int Type_Search = 100;

    /**
     * 重新加载数据
     */
    private void reload() {
        // Clearing and notifying first removes stale rows. Resetting no-more-data lets load-more
        // work for the new query, and only then is page one requested.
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

    @Override
    public void onEmptyData() {
        mListDatas.clear();
        mHeaderAndWrapper.notifyDataSetChanged();
        // Swaps in the empty-view wrapper. isEmpty tells bindSearchData to swap mHeaderAndWrapper
        // back when results arrive.
        mBinding.listView.setAdapter(mEmptyWrapper);
        mBinding.listView.setVisibility(View.VISIBLE);
        isEmpty = true;
    }

    private void initHeaderAndFooter() {
        mAdapter = new SearchShopResultAdapter(this, R.layout.item_shop_search, mListDatas);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // A grid with one span lays rows out as a single column.
        mBinding.listView.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.listView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(12.0F)));
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#242321"));
        // The footer also shows the no-more-data state, and setEnableFooterFollowWhenNoMoreData
        // lets it follow the last item.
        mBinding.refreshLayout.setRefreshFooter(mNoThingFoot);
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onCleanView() {
        // INVISIBLE keeps the list's layout space, unlike GONE.
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String domain) {
        mAdapter.setImgDomain(domain);
    }

    @Override
    public void setPData(PlaceInfoBean bean) {
        // Cached so later location clicks skip the fetch; popWinDeterMine indexes its data list by
        // the chosen position.
        mPlaceInfoBean = bean;
        popupWindow.setData(mPlaceInfoBean);
        popupWindow.showAsDropDown(findViewById(R.id.rl_filter_container));
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void finishRefresh() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        // The network error screen appears only when nothing is loaded. A failed load-more keeps
        // the pages already shown.
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    /**
     * True while the empty wrapper may be installed; starting true makes the first result set
     * install mHeaderAndWrapper.
     */
    boolean isEmpty = true;

    @Override
    public void bindSearchData(List<SearchShopData.Shop> data, boolean isclean) {
        if (isEmpty) {
            mBinding.listView.setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }
        mBinding.listView.setVisibility(View.VISIBLE);                          // 显示列表先
        // isclean set means a first-page load, so earlier rows are dropped before the new page is
        // added.
        if (isclean) {
            mListDatas.clear();
        }
        if (!ListUtils.isEmpty(data)) {
            mListDatas.addAll(data);
            // Pages are taken as 20 items. A page of 13 marks no more data and stops load-more,
            // while a full page of 20 leaves load-more on even if it was the last.
            if (data.size() != 20) {
                mBinding.refreshLayout.setNoMoreData(true);
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        } else {
            // An empty page on an empty list means the query had no results. After earlier pages
            // it only marks the end.
            if (ListUtils.isEmpty(mListDatas)) {
                onEmptyData();
            } else {
                mBinding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * 重置状况
     */
    private void reset() {
        // Clears selected on all four tabs and returns both sort widgets to normal; callers then
        // select only the new tab.
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.tvAddress.setSelected(false);
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }

    @Override
    public void popWinDeterMine(int position) {
        // position indexes mPlaceInfoBean's data list. Both branches set the same searchFlag and
        // differ only in provinceCode and the label, which goes back to its default "所在地" when
        // nothing is chosen.
        if (position != AddressPopupWindow.NOT_CHOICE) {                    // 选择了
            mBinding.tvAddress.setText(mPlaceInfoBean.getData().get(position).getName());
            mMapFilter.put("searchFlag", "3");
            mMapFilter.put("provinceCode", mPlaceInfoBean.getData().get(position).getCode());
        } else {                                                            // 还原选择
            mBinding.tvAddress.setText("所在地");
            mMapFilter.put("searchFlag", "3");
            mMapFilter.remove("provinceCode");
        }
        // Every popup confirmation reloads, even when the choice is unchanged.
        reload();
    }

    @Override
    public void popWinReset() {
    }

}
