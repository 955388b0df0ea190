/*
 * Searches goods by keyword within the city code stored in shared preferences, with sales and
 * price sort headers and paged pull-to-refresh and load-more. A tap on search, a tap on a sort
 * header, a pull-down, or a "keyWord" extra at start calls reload, which asks the presenter for
 * the first page; a load-more gesture asks for the next one. Both requests read the keyword text
 * and both headers' sort states at call time. Results come back through setDataForView with a page
 * number: page 1 replaces the list or shows the empty view, and later pages append.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivitySearchBinding;
import com.gr.hj.module.home.adapter.SearchGoodsAdapter;
import com.gr.hj.module.home.presenter.SearchGoodsPresenter;
import com.gr.hj.module.home.view.ISearchGoodsView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.SearchGoodsData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 全局搜索商品界面
 */
public class SearchGoodsActivity extends BasicActivity implements ISearchGoodsView {
    /**
     * Inflated in onCreate without a parent, and its root is handed to setContent.
     */
    ActivitySearchBinding mBinding;

    private SearchGoodsPresenter mPresenter;
    private SearchGoodsAdapter mSearchGoodsAdapter;

    /**
     * Records which sort header was tapped last. It is only compared, never sent; requests send
     * each header's getSortState instead.
     */
    private int mCurrentType = TYPE_SALES;

    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;


    /**
     * Read once in initView; it is "" when no city code has been stored.
     */
    private String cityCode;
    private String keyWord;
    SharedPreferences preferences;
    /**
     * Set only by a non-empty page 1. Later pages append into this same list object, which is the
     * list the presenter passed for page 1.
     */
    List<SearchGoodsData.SearchGood> dataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_search, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        preferences = getSharedPreferences(SwitchCityActivity.locationCityInfo, MODE_PRIVATE);
        cityCode = preferences.getString(SwitchCityActivity.cityCode, "");
        mSearchGoodsAdapter = new SearchGoodsAdapter(this);
        // A grid with a span count of 1 lays the results out as a single column.
        mBinding.rlLeft.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.rlLeft.setAdapter(mSearchGoodsAdapter);
    }

    @Override
    public void bindData() {


        // This extra is set only by startMe(Context, String). With the one-argument startMe it is
        // null, so nothing loads until search is tapped.
        keyWord = getIntent().getStringExtra("keyWord");
        if (keyWord != null) {
            mBinding.tvGlobalSearch.setText(keyWord);
            reload();
        }


    }


    @Override
    public void setListener() {
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mBinding.rlLeft.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fresco image loading pauses while the list flings (settling) and resumes on drag
                // or idle, so images are not decoded mid-fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_IDLE:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refreshLayout.setNoMoreData(false);
                reload();

            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the same arguments as reload but asks for the next page and leaves the
                // no-more-data flag unchanged.
                mPresenter.getPageSearchGoodsMore(cityCode, mBinding.tvGlobalSearch.getText().toString().trim(), mBinding.relativeSales.getSortState(), mBinding.relativePrice.getSortState(), "");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                reload();
                break;
            case R.id.relative_sales:

                // Tapping the header that is already active skips reset, so its selected look and
                // sort state carry into the changeStateFirstDown call.
                if (mCurrentType != TYPE_SALES) {
                    reset();
                }
                mCurrentType = TYPE_SALES;

                mBinding.relativeSales.changeStateFirstDown();
                mBinding.tvSales.setSelected(true);
                reload();
                break;
            case R.id.relative_price:
                // Switching from sales clears both headers first, so only the price header ends up
                // marked.
                if (mCurrentType != TYPE_PRICE) {
                    reset();
                }
                mCurrentType = TYPE_PRICE;

                mBinding.relativePrice.changeStateFirstUp();
                mBinding.tvPrice.setSelected(true);
                reload();
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SearchGoodsPresenter(this, this);
        }
        return mPresenter;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String key) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("keyWord", key);
        context.startActivity(intent);
    }

    @Override
    public void setDataForView(List<SearchGoodsData.SearchGood> goodsList, int p) {
        // Both indicators are stopped before the null check, so even a null list ends the spinner.
        loadComplete();

        if (goodsList == null) {
            return;
        }
        // For example, p=1 with 10 items replaces the list. p=1 with 0 items shows the empty view.
        // p=2 with 0 items sets no-more-data. p=2 with 5 items appends, giving 15.
        if (p == 1) {
            int length = goodsList.size();
            if (length > 0) {

                dataList = goodsList;
                mSearchGoodsAdapter.setListData(dataList);
                mBinding.rlLeft.setVisibility(View.VISIBLE);
                mBinding.emptyView.setVisibility(View.GONE);
                mSearchGoodsAdapter.notifyDataSetChanged();
            } else {
                onEmptyData();
            }
        } else if (p > 1) {
            int lengthLeft = goodsList.size();
            // 上下拉加载完成
            if (lengthLeft == 0) {
                // Load-more then stays off until reload or a pull-down clears the flag.
                mBinding.refreshLayout.setNoMoreData(true);
            } else {
                dataList.addAll(goodsList);
                mSearchGoodsAdapter.setListData(dataList);
                mSearchGoodsAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onNetworkError() {
        // A network error stops both indicators; the user can retry by refreshing or searching.
        loadComplete();
    }

    private void reload() {
        // The flag is cleared so the new first page can be paged again after an earlier search ran
        // out of data.
        mBinding.refreshLayout.setNoMoreData(false);
        mPresenter.getPageSearchGoods(cityCode, mBinding.tvGlobalSearch.getText().toString().trim(), mBinding.relativeSales.getSortState(), mBinding.relativePrice.getSortState(), "");
    }

    /**
     * Clears the highlight and sort state of both headers; the caller then marks the header that
     * was tapped.
     */
    private void reset() {

        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }

    /**
     * Called for an empty first page; it swaps the list for the empty view.
     */
    public void onEmptyData() {
        mBinding.rlLeft.setVisibility(View.GONE);
        mBinding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载完毕
     */
    private void loadComplete() {

        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


}
