/*
 * Lists the goods of one category, whose id and title arrive as intent extras, in a two-column
 * grid that can be sorted by sales or by price and paged with pull-to-refresh and load-more. Each
 * request to TypeGoodsPresenter carries the saved city code, the category id and the current sort
 * states read from the two sort header views. Results return through setDataForView: page 1
 * replaces the list, later pages are appended to dataList. On every resume, a badge shows the
 * total quantity of the items stored in the local shopping-cart database.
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

import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityTypeGoodsBinding;
import com.gr.hj.module.home.adapter.TypeGoodsAdapter;
import com.gr.hj.module.home.presenter.TypeGoodsPresenter;
import com.gr.hj.module.home.view.ITypeGoodsView;
import com.gr.hj.module.shopping_car.activity.SingleO2oShopCarActivity;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.SearchGoodsData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TypeGoodsActivity extends BasicActivity implements ITypeGoodsView {
    /**
     * Marks which sort header is active; mCurrentType starts as TYPE_SALES and is compared in
     * onClick to decide whether the headers need a reset.
     */
    private static final int TYPE_PRICE = 3;
    private static final int TYPE_SALES = 2;
    private TypeGoodsPresenter mPresenter;
    ActivityTypeGoodsBinding mBinding;
    private int mCurrentType = TYPE_SALES;
    private String cityCode;
    SharedPreferences preferences;
    private String id;
    private TypeGoodsAdapter mSearchGoodsAdapter;
    /**
     * The list received for page 1; later pages are added into this same list, and it is passed to
     * the adapter again.
     */
    List<SearchGoodsData.SearchGood> dataList;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;//购物车商品表
    private ShoppingCarDatabase mShoppingCarDatabase;//购物车数据库
    private MallApplication mMallApplication; //用于获取数据库数据
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to BasicActivity through setContent as the page
        // content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_type_goods, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mMallApplication = (MallApplication) getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();//实例化商品购物车表

        preferences = getSharedPreferences(SwitchCityActivity.locationCityInfo, MODE_PRIVATE);
        // Falls back to an empty string when no city has been saved under that key.
        cityCode = preferences.getString(SwitchCityActivity.cityCode, "");

        //实例化adapter
        mSearchGoodsAdapter = new TypeGoodsAdapter(this);
        // Two spans give a two-column product grid.
        mBinding.rlLeft.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rlLeft.setAdapter(mSearchGoodsAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //购物车加减重新计算商品数量
        totalCarGoodsNum();
    }

    @Override
    public void bindData() {
        id = getIntent().getStringExtra("id");
        // The name extra is stored in the field and also used as the page title.
        setTitle(name = getIntent().getStringExtra("name"));
        reload();
    }

    @Override
    public void setListener() {
        // Both sort headers are handled by this activity's onClick.
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);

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
                reload();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the same city, category and sort states as reload, so the next page
                // follows the order the first page used.
                mPresenter.getPageSearchGoodsMore(cityCode,"", mBinding.relativeSales.getSortState(), mBinding.relativePrice.getSortState(), id);
            }
        });
        mBinding.imgShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleO2oShopCarActivity.startMe(TypeGoodsActivity.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Tapping a different header first clears both selections and sort states through reset;
        // tapping the already active header skips reset and applies changeStateFirstDown or
        // changeStateFirstUp to its current state. Either way, reload then fetches page 1 with the
        // new sort states.
        switch (view.getId()) {
            case R.id.relative_sales:
                if (mCurrentType != TYPE_SALES) {
                    reset();
                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();
                mBinding.tvSales.setSelected(true);
                reload();
                break;
            case R.id.relative_price:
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
            mPresenter = new TypeGoodsPresenter(this, this);
        }
        return mPresenter;
    }

    public static void startMe(Context mContext, String id, String name) {
        Intent intent = new Intent(mContext, TypeGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    //获取数据，设置数据
    @Override
    public void setDataForView(List<SearchGoodsData.SearchGood> goodList, int pageCount) {
        loadComplete();
        // A null list only stops the refresh and load-more indicators and leaves the grid
        // unchanged.
        if (goodList == null) return;
        // Traced: page 1 with 20 goods replaces the grid and dataList holds 20; page 2 with 5
        // appends, giving 25; a later page with 0 items only sets no-more-data. A short page does
        // not set it.
        if (pageCount == 1) {
            if (goodList.size() > 0) {
                this.dataList = goodList;
                mSearchGoodsAdapter.setListData(goodList);
                mBinding.rlLeft.setVisibility(View.VISIBLE);
                mBinding.emptyView.setVisibility(View.GONE);
                mSearchGoodsAdapter.notifyDataSetChanged();
            } else {
                onEmptyData();
            }
        } else if (pageCount > 1) {
            if (goodList.size() == 0) {
                mBinding.refreshLayout.setNoMoreData(true);
            } else {
                // Depends on page 1 having stored a non-empty list in dataList.
                dataList.addAll(goodList);
                mSearchGoodsAdapter.setListData(dataList);
                mSearchGoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNetworkError() {
        // A network error stops the indicators only; the goods already shown stay in place.
        loadComplete();
    }

    private void reload() {
        // Clearing the no-more-data flag lets load-more work again after an earlier empty page,
        // for example after the sort order has changed.
        mBinding.refreshLayout.setNoMoreData(false);
        mPresenter.getPageSearchGoods(cityCode,"",mBinding.relativeSales.getSortState(), mBinding.relativePrice.getSortState(), id);
    }

    private void reset() {
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        // Returns both sort views to their normal state, so only the header tapped next carries a
        // direction.
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }
    public void onEmptyData(){
        mBinding.rlLeft.setVisibility(View.GONE);
        mBinding.emptyView.setVisibility(View.VISIBLE);
    }

    private void loadComplete() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
    /**
     * 计算商品数量
     */
    private void totalCarGoodsNum() {
        // Sums the quantities of all cart rows; rows holding 2 and 3 give a badge of "5", and a
        // total of 0 hides the badge.
        int num = 0;
        List<ShoppingCarGoods> shoppingCarGoodsList = mShoppingCarGoodsDao.getAllShoppingCarGoods();//得到所有购物车商品
        for (ShoppingCarGoods shoppingCarGoods : shoppingCarGoodsList) {
            num += shoppingCarGoods.getNum();
        }
        if (num > 0) {
            mBinding.tvShoppingCartTips.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the count into text, because setText with
            // an int would look it up as a string resource id.
            mBinding.tvShoppingCartTips.setText(num + "");
        } else {
            mBinding.tvShoppingCartTips.setVisibility(View.GONE);
        }
    }
}
