/*
 * Shows one paged list of purchase records for keyword search, with a tab row for
 * composite/category, price, sales and origin-province filters. Each filter change writes into the
 * shared mMapFilter, clears mListDatas and asks the presenter for the first page again. Results
 * come back through bindSearchData, which either appends rows or swaps in an empty view. The
 * address and category popups report choices through listener callbacks, and the search header
 * opens the global search page, whose new keyword returns through onActivityResult. getPresenter
 * must have run before getDataFromIntent, and initView before bindData, since those methods use
 * the objects the earlier calls create.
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
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivitySearchPurchaseResultBinding;
import com.gr.hj.module.home.widget.AddressPopupWindow;
import com.gr.hj.module.home.widget.SearchCategoryPopWin;
import com.gr.hj.module.product.adapter.SearchPurchaseResultAdapter;
import com.gr.hj.module.product.presenter.SearchPurchaseResultPresenter;
import com.gr.hj.module.product.view.ISearchPurchaseResultView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.product_entity.SearchPurchaseData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

/**
 * 搜索列表和采购大厅使用同一个页面
 */
public class SearchPurchaseResultActivity extends BasicActivity implements ISearchPurchaseResultView,
        AddressPopupWindow.PopWinListener, SearchCategoryPopWin.SearchCategoryListener {
    ActivitySearchPurchaseResultBinding mBinding;
    private NoThingFoot mNoThingFoot;
    private EmptyWrapper mEmptyWrapper;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private SearchPurchaseResultAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is only cleared or appended in place and the header
     * wrapper is then notified, and being final it cannot be swapped for another list.
     */
    private final List<SearchPurchaseData.Purchase> mListDatas = new ArrayList<>();
    private SearchPurchaseResultPresenter mPresenter;
    private String mSearchKey;
    //添加到采购大厅需要的东西
    public final static int Type_Search = 100;
    /**
     * Read from the intent; forwarded to the presenter and passed by value to the category popup.
     */
    int type;

    private SearchCategoryPopWin mCategoryPopupWindow;
    private AddressPopupWindow popupWindow;
    private PlaceInfoBean mPlaceInfoBean; //用户可能会多次点击地址,用成员变量缓存,避免多次网络请求

    /**
     * Tab ids compared with mCurrentType to decide whether a click moves the indicator and resets
     * the other tabs; onActivityResult sets -1, which matches none, so the next tab click always
     * resets.
     */
    private static final int TYPE_COMPOSITE = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    private static final int TYPE_ADDRESS = 4;
    private int mCurrentType = TYPE_COMPOSITE; //当前类型,默认综合排序
    /**
     * One quarter of the display width; tab n (composite 0, price 1, sales 2, address 3) puts the
     * indicator at leftMargin n times this width.
     */
    private int mIndicaterWidth;
    /**
     * Parameters sent with every first-page load; this class writes the keys keyword, sortField,
     * sortOrder, sendProvinceId and typeCode.
     */
    private final Map<String, String> mMapFilter = new HashMap<>();

    /**
     * Starts true so the first bindSearchData call installs mHeaderAndWrapper.
     */
    boolean isEmpty = true;  //是否已经设置自定义空视图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is then handed to setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_search_purchase_result, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // Not focusable, so a tap reaches onClick and opens the search page instead of editing
        // text here.
        mBinding.inHeader.tvGlobalSearch.setFocusable(false);
        initPopupWindow();
        initHeaderAndFooter();
    }

    private void initPopupWindow() {
        // Both popups are built once and reused; the category popup gets whatever value type holds
        // at this moment, and later changes to type do not reach it.
        popupWindow = new AddressPopupWindow(this, LayoutInflater.from(this).inflate(R.layout
                .popup_win_address, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        popupWindow.setPopWinListener(this);
        mCategoryPopupWindow = new SearchCategoryPopWin(this, LayoutInflater.from(this).inflate(R.layout
                .popup_win_sa_category, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true,type);
        mCategoryPopupWindow.setSearchCategoryListener(this);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Keys must match those written by startMe; a missing "type" extra yields 0.
        mSearchKey = intent.getStringExtra("searchKey");
        type = intent.getIntExtra("type",0);
        mMapFilter.put("keyword", mSearchKey);
        mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
        mPresenter.setType(type);
    }

    @Override
    public void bindData() {
        // The empty wrapper is attached only by onEmptyData; the list starts on mHeaderAndWrapper
        // and stays hidden until a result arrives.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, null, false);
        emptyView.setVisibility(View.VISIBLE);
        TextView tvSubTips = (TextView) emptyView.findViewById(R.id.tv_sub_tips);
        tvSubTips.setText("暂无数据");
        mEmptyWrapper.setEmptyView(emptyView);
        mBinding.listView.setAdapter(mHeaderAndWrapper);
        mBinding.listView.setVisibility(View.GONE);
        // 默认选择综合排序
        mBinding.tvComposite.setSelected(true);
        // Sets the indicator width and caches it in one step; a 1080 px display gives 270 px, so
        // the address tab's indicator sits at 810 px.
        mIndicaterWidth = mBinding.vIndicator.getLayoutParams().width = UIHelper.getDisplayWidth() / 4;

        // First page for the intent's keyword, plus the category list that fills the composite
        // tab's popup.
        mPresenter.loadFirstPage(true, mMapFilter);
        mPresenter.getLeftData();
    }

    @Override
    public void setListener() {
        //composite
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mBinding.llAddress.setOnClickListener(this);
        mBinding.inHeader.tvGlobalSearch.setOnClickListener(this);
        // Pull-to-refresh passes false where the other first-page loads here pass true; the
        // current filter is kept.
        mBinding.refreshLayout.setOnRefreshListener((v) -> {
            mPresenter.loadFirstPage(false, mMapFilter);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMoreDatas();
        });
        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fresco is paused only while a fling settles, so images for rows flying past are
                // not loaded; idle or dragging resumes it.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止状态
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://正在拖动
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://飞速拖动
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

            case R.id.ll_address:
                // Switching to a new tab moves the indicator and calls reset, clearing every tab's
                // selection and the sort keys; clicking the current tab again skips this, so its
                // sort widget keeps and toggles its state.
                if (mCurrentType != TYPE_ADDRESS) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 3;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_ADDRESS;
                mBinding.tvAddress.setSelected(true);
                // Province data is requested only once; setPData caches it and shows the popup,
                // and later clicks reuse the cached copy.
                if (mPlaceInfoBean == null) {
                    mPresenter.getProvinceCityInfo();
                } else {
                    popupWindow.showAsDropDown(findViewById(R.id.rl_filter_container));
                }

                break;
            case R.id.relative_price:
                if (mCurrentType != TYPE_PRICE) {
                    ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams()).leftMargin = mIndicaterWidth * 1;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                // The widget's state after changeStateFirstUp is sent as sortOrder, with
                // createTime as sortField, and the list is reloaded.
                mBinding.relativePrice.changeStateFirstUp();
                mMapFilter.put("sortField", "createTime");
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
                // Same as the price tab but with changeStateFirstDown and closeDate as sortField.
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
                }
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                // The category popup opens only once setDataForCategory has given it rows, after a
                // 200 ms delay posted to a Handler on this thread's looper; otherwise a toast
                // reports the failure.
                if(!ListUtils.isEmpty(mCategoryPopupWindow.getmDatas())){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCategoryPopupWindow.showAsDropDown(getContentLayout().findViewById(R.id.rl_filter_container));
                        }
                    },200);
                }else{
                    showToast("获取分类数据失败");
                }
                break;
            case R.id.tv_global_search:
                // 273 is the request code that onActivityResult checks for the returned keyword.
                mPresenter.setType(Type_Search);
                GlobalSearchActivity.startMe(this, 273,3);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on first call and reused afterwards; getDataFromIntent and bindData call
        // mPresenter directly and depend on this having run.
        if (mPresenter == null) {
            mPresenter = new SearchPurchaseResultPresenter(this, this);
        }
        return mPresenter;
    }


    public static void startMe(Context context, String data, int type) {
        Intent intent = new Intent(context, SearchPurchaseResultActivity.class);
        intent.putExtra("searchKey", data);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, with an extra "catName" value added.
     */
    public static void startMe(Context context, String data, String catName, int type) {
        Intent intent = new Intent(context, SearchPurchaseResultActivity.class);
        intent.putExtra("searchKey", data);
        intent.putExtra("type",type);
        intent.putExtra("catName",catName);
        context.startActivity(intent);
    }

    /**
     * 返回到上一页面的时候
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search page opened with request code 273 replaces the
        // keyword and reloads.
        if (resultCode == RESULT_OK && requestCode == 273) {
            mSearchKey = data.getStringExtra("key");
            mBinding.inHeader.tvGlobalSearch.setText(mSearchKey);
            mMapFilter.put("keyword", mSearchKey);
            mCurrentType = -1;
            reload();
        }
    }

    private void reload() {
        // Clearing and notifying first makes old rows vanish at once, and setNoMoreData(false)
        // re-enables load-more that a short last page had switched off.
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
        // Swaps the list onto the empty wrapper; isEmpty lets bindSearchData swap back on the next
        // non-empty result.
        mBinding.listView.setAdapter(mEmptyWrapper);
        mBinding.listView.setVisibility(View.VISIBLE);
        isEmpty = true;
    }

    private void initHeaderAndFooter() {
        mAdapter = new SearchPurchaseResultAdapter(this, R.layout.item_purchase_search, mListDatas);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // A one-column grid, which lays rows out like a vertical list.
        mBinding.listView.setLayoutManager(new GridLayoutManager(this, 1));
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#242321"));
        mBinding.refreshLayout.setRefreshFooter(mNoThingFoot);
        // The no-more-data footer stays directly under the last row instead of at the bottom edge.
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onCleanView() {
        // INVISIBLE, unlike GONE, keeps the list's space in the layout.
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setPData(PlaceInfoBean data) {
        // Cached so later address clicks skip the request.
        this.mPlaceInfoBean = data;
        popupWindow.setData(data);
        popupWindow.showAsDropDown(findViewById(R.id.rl_filter_container));
    }


    @Override
    public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> datas) {
        mCategoryPopupWindow.setData(datas);
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Retries the first page with the current filter, replacing any rows.
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void finishRefresh() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadError() {
        // Ends both the refresh and load-more animations; the network-error view is shown only
        // when nothing is loaded, so a failed load-more keeps the current rows.
        finishRefresh();
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    @Override
    public void bindSearchData(List<SearchPurchaseData.Purchase> datas, boolean isForce) {
        if (isEmpty) {
            mBinding.listView.setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }
        mBinding.listView.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmpty(datas)) {
            // isForce replaces the list; otherwise the page is appended.
            if (isForce) {
                mListDatas.clear();
            }
            mListDatas.addAll(datas);
            // A page other than 20 rows, such as 13, ends paging; exactly 20 keeps load-more on,
            // and an empty next page then reaches the last branch.
            if (datas.size() != 20) {
                mBinding.refreshLayout.setNoMoreData(true);
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        } else if (ListUtils.isEmpty(mListDatas)) {
            onEmptyData();
        } else {
            mBinding.refreshLayout.setNoMoreData(true);
        }
    }

    private void reset() {
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.tvAddress.setSelected(false);
        // Both sort widgets go back to neutral and the sort keys are removed, so the composite and
        // address tabs send no sort.
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
        mMapFilter.remove("sortField");
        mMapFilter.remove("sortOrder");
    }


    @Override
    public void popWinDeterMine(int pos) {
        // pos indexes mPlaceInfoBean's list, which is set whenever this popup is open because it
        // is shown only after setPData or from the cache; NOT_CHOICE clears the province filter
        // and restores the placeholder text.
        if(pos!= AddressPopupWindow.NOT_CHOICE){
            mBinding.tvAddress.setText(mPlaceInfoBean.getData().get(pos).getName());
            mMapFilter.put("sendProvinceId", mPlaceInfoBean.getData().get(pos).getId());
        }else{
            mBinding.tvAddress.setText("期望货源地");
            mMapFilter.remove("sendProvinceId");
        }
        reload();
    }

    @Override
    public void popWinReset() {

    }

    @Override
    public void setImageDomail(String domainName) {

    }


    @Override
    public void categoryChoice(String categoryName, String categoryCode) {
        // typeCode replaces any earlier category; the chosen name is shown on the composite tab
        // before reloading.
        mMapFilter.put("typeCode",categoryCode);
        mBinding.tvComposite.setText(categoryName);
        reload();
    }
}
