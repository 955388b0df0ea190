/*
 * Shows the shopping-mall home page, loaded for the city stored in shared preferences. initView
 * opens the preferences and attaches the adapter, then bindData takes the shopping-car DAO from
 * the application and asks the presenter for mall data for the stored city code. The presenter
 * replies through setShoppingMallData, which stops the pull-to-refresh spinner and gives the data
 * to the adapter. Pull-to-refresh and network-error reloads send the same request. onResume
 * recounts the cart badge through the DAO, so bindData must have set the DAO before onResume runs.
 */
package com.gr.hj.module.home.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databinding.FragmentHomeShopMainBinding;
import com.gr.hj.module.home.activity.ClassificationActivity;
import com.gr.hj.module.home.activity.SearchGoodsActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.home.adapter.HomeShopFragmentAdapter;
import com.gr.hj.module.home.presenter.HomeShopPresenter;
import com.gr.hj.module.home.view.IHomeShopView;
import com.gr.hj.module.shopping_car.activity.SingleO2oShopCarActivity;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.ShoppingMallData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Shopping Mall
 */
public class HomeShopFragment extends BasicFragment implements IHomeShopView {
    FragmentHomeShopMainBinding mBinding;
    private HomeShopFragmentAdapter mHomeShopFragmentAdapter;
    private HomeShopPresenter mPresenter;
    private MallApplication mMallApplication;
    private ShoppingCarDatabase mShoppingCarDatabase;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;
    private ShoppingMallData.ShoppingMall data;
    /**
     * Opened in initView from the file named by SwitchCityActivity.locationCityInfo and read for
     * the city code whenever the page is requested.
     */
    SharedPreferences preferences;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every visibility change, whether the fragment is being hidden or shown.
        setNeedChangeTitleBar(true);
    }

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        // Inflated with no parent and without attaching; the fragment base class receives the root
        // view from the return value.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_home_shop_main, null, false);
        preferences = getActivity().getSharedPreferences(
                SwitchCityActivity.locationCityInfo, getActivity().MODE_PRIVATE);
        mHomeShopFragmentAdapter = new HomeShopFragmentAdapter(getContext());
        mBinding.recyclerView.setAdapter(mHomeShopFragmentAdapter);
        // A span count of 1 makes the grid a single-column list.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        return mBinding.getRoot();
    }

    public void loadComplete() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cart database on each resume, so quantities changed while the fragment was
        // paused appear in the badge.
        totalCarGoodsNum();
        setNeedChangeTitleBar(true);
    }

    @Override
    public void bindData() {
        mMallApplication = (MallApplication) getActivity().getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();
        // If no city code is stored, the request is sent with an empty string.
        mPresenter.getGoodHome(preferences.getString(SwitchCityActivity.cityCode,""));
    }

    @Override
    public void setListener() {
        mBinding.imgShoppingCar.setOnClickListener(this);
        mBinding.tvGlobalSearch.setOnClickListener(this);
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fresco image loading is paused while a fling settles and resumed when the list
                // is idle or being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://自动滚动开始
                        FrescoUtils.pause();
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.imgScan.setOnClickListener(this);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getGoodHome(preferences.getString(SwitchCityActivity.cityCode,""));
            }
        });
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getGoodHome(preferences.getString(SwitchCityActivity.cityCode,""));
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.tv_global_search:
                SearchGoodsActivity.startMe(getContext());
                break;
            case R.id.img_shopping_car:
                SingleO2oShopCarActivity.startMe(getContext());
                break;
            case R.id.img_scan:
                ClassificationActivity.startMe(getContext());
                break;
        }
    }


    @Override
    public HomeShopPresenter getPresenter() {
        // Created lazily on the first call and reused afterwards.
        if (mPresenter == null) {
            mPresenter = new HomeShopPresenter(getContext(), this);
        }
        return mPresenter;
    }

    /**
     * The shop id goes into the arguments bundle under the key "shopId".
     */
    public static HomeShopFragment newInstance(String shopId) {
        HomeShopFragment fragment = new HomeShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setShoppingMallData(ShoppingMallData.ShoppingMall data) {
        // The spinner is finished first, so it stops for both a pull-to-refresh and the initial
        // load.
        mBinding.refreshLayout.finishRefresh();
        this.data = data;
        mHomeShopFragmentAdapter.setData(data);
        mHomeShopFragmentAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls into the adapter created in initView, so initView must have run before the
        // fragment is destroyed.
        mHomeShopFragmentAdapter.destroy();
    }

    /**
     * Sums getNum over every stored cart row. For example, rows with 2 and 3 items show "5". An
     * empty table gives 0, which hides the badge.
     */
    private void totalCarGoodsNum() {
        int total = 0;
        List<ShoppingCarGoods> cars = mShoppingCarGoodsDao.getAllShoppingCarGoods();
        for (ShoppingCarGoods bean : cars) {
            total += bean.getNum();
        }
        if(total > 0) {
            mBinding.tvShoppingCartTips.setVisibility(View.VISIBLE);
            mBinding.tvShoppingCartTips.setText(total+"");
        }else{
            mBinding.tvShoppingCartTips.setVisibility(View.GONE);
        }
    }
}
