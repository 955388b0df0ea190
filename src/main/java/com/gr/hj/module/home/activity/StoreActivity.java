/*
 * Shows one store's home page: a header with the store's logo, name and description, above a
 * two-column grid of its goods with pull-to-refresh and paged load-more. The store id arrives as
 * the "id" intent extra. bindData sends it to StorePresenter twice, once for the header and once
 * for the first goods page; the goods request also carries a city code saved in shared
 * preferences. The presenter answers through the two setDataForView overloads, and the list
 * overload replaces or extends the grid according to the page number. Tapping the header opens
 * StoreInfoActivity for the same id.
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
import com.gr.hj.databinding.ActivityStoreBinding;
import com.gr.hj.module.home.adapter.StoreGoodsAdapter;
import com.gr.hj.module.home.presenter.StorePresenter;
import com.gr.hj.module.home.view.IStoreView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.SearchGoodsData;
import com.gr.model.home.StoreInfoData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class StoreActivity extends BasicActivity implements IStoreView {
    ActivityStoreBinding mBinding;
    private StorePresenter mPresenter;
    private StoreGoodsAdapter mSearchGoodsAdapter;
    /**
     * Rows shown so far; this is the same list object received for page 1, and later pages are
     * appended into it.
     */
    List<SearchGoodsData.SearchGood> dataList;

    /**
     * City code read in initView, or an empty string when none was saved; it is sent with both the
     * first-page and the load-more goods requests.
     */
    private String cityCode;
    SharedPreferences preferences;
    /**
     * Store id from the intent, 0 when the extra is absent; it is reused for refresh, paging and
     * the info screen.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_store, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        preferences = getSharedPreferences(SwitchCityActivity.locationCityInfo, Context.MODE_PRIVATE);
        cityCode = preferences.getString(SwitchCityActivity.cityCode, "");
        mSearchGoodsAdapter = new StoreGoodsAdapter(this);
        mBinding.rlLeft.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rlLeft.setAdapter(mSearchGoodsAdapter);
    }

    @Override
    public void bindData() {
        setTitle("店铺主页");  // 店铺主页
        // mPresenter is only created in getPresenter, so getPresenter must have run before this
        // line.
        id = getIntent().getIntExtra("id", 0);
        mPresenter.getStoreInfo(id+"");
        reload(id);
    }


    @Override
    public void setListener() {
        //点击查看店铺信息
        mBinding.llItem.setOnClickListener(this);
        // Pauses FrescoUtils while the grid flings (settling) and resumes it once the list is idle
        // or being dragged by hand.
        mBinding.rlLeft.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refreshLayout.setNoMoreData(false);
                reload(id);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; the page number the presenter reports back decides
                // whether rows are appended or paging stops.
                mPresenter.getPageStoreGoodsMore(cityCode, id + "");
            }
        });
    }

    @Override
    public void onNetworkError() {
        // Stops both spinners so a failed request does not leave refresh or load-more running.
        loadComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item:
                StoreInfoActivity.startMe(StoreActivity.this, id);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new StorePresenter(this, this);
        }
        return mPresenter;
    }

    /**
     *
     * @param context
     * @param id //店铺id
     */
    public static void startMe(Context context, int id) {
        // The id goes under the "id" key that bindData reads back.
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setDataForView(List<SearchGoodsData.SearchGood> data, int page) {
        // The spinners are closed first, so they stop even when data is null.
        loadComplete();
        if (data == null) {
            return;
        }

        // Example: a page 1 with 10 rows replaces the grid, a page 2 with 10 rows grows it to 20,
        // and an empty page 2 keeps the 20 rows and marks no more data. An empty page 1 leaves the
        // previous rows on screen.
        if (page == 1) {
            if (data.size() > 0) {
                this.dataList = data;
                mSearchGoodsAdapter.setListData(data);
                mSearchGoodsAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            if (data.size() == 0) {
                mBinding.refreshLayout.setNoMoreData(true);
            } else {
                // Relies on dataList having been set by an earlier non-empty page 1.
                this.dataList.addAll(data);
                mSearchGoodsAdapter.setListData(dataList);
                mSearchGoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setDataForView(StoreInfoData.SearchGoods data) {
        if (data == null) {
            return;
        }
        // The logo is requested as a 50dp by 50dp thumbnail.
        FrescoUtils.showThumb(data.getLogo(), mBinding.imgGood, UIHelper.dip2px(50), UIHelper.dip2px(50));
        mBinding.tvStoreName.setText(data.getName());
        mBinding.tvSubTitle.setText(data.getDescription());
    }


    private void reload(int id) {
        // Clears the no-more-data flag so load-more works again after a fresh first page.
        mBinding.refreshLayout.setNoMoreData(false);
        mPresenter.getPageStoreGoods(cityCode, id + "");
    }

    private void loadComplete() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}
