/*
 * Shows one festival floor tab's products in a two-column grid, with pull refresh and scroll
 * loading turned off. getInstance packs the tab and the image domain into the fragment arguments.
 * bindData builds the grid and wraps SearchResultAdapter in both a header-and-footer wrapper and
 * an empty-view wrapper. It then binds the tab's own product list from the arguments, without a
 * request to the presenter. bindSearchData shows the empty wrapper for an empty list, otherwise
 * the header-and-footer wrapper with a footer view added. Tapping add sends a logged-out user to
 * login, otherwise the presenter adds the product to the cart.
 */
package com.gr.hj.module.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentFesdetailproductBinding;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.product.adapter.SearchResultAdapter;
import com.gr.hj.module.product.presenter.SearchResultPresenter;
import com.gr.hj.module.product.view.ISearchResultView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.FestivalPageData;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FesDetailProductFragment extends BasicFragment implements ISearchResultView,
        SearchResultAdapter.ItemViewClick {

    /**
     * Shared with SearchResultAdapter through initHeaderAndFooter. bindSearchData appends here and
     * notifies through the wrapper.
     */
    private final List<ProductBean> mListDatas = new ArrayList<>();

    private SearchResultPresenter mPresenter;

    //adapter 、wrapper
    private SearchResultAdapter mAdapter;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private EmptyWrapper mEmptyWrapper;

    //grid 布局属性
    GridLayoutManager mGridLayoutManager;
    private DividerGridItemDecoration mDividerGrid;

    FragmentFesdetailproductBinding mBinding;

    /**
     * The keys "data" and "imageDomain" must match the reads in bindData and bindSearchData.
     */
    public static FesDetailProductFragment getInstance(FestivalPageData.FloorTab floorTab,String imgDomain) {
        FesDetailProductFragment sf = new FesDetailProductFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", floorTab);
        args.putString("imageDomain",imgDomain);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_fesdetailproduct , null,false);
        return mBinding.getRoot();
    }

    @Override
    public void bindData() {

        // Two spans place two products in each row.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);

        mDividerGrid = new DividerGridItemDecoration(getActivity());
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);//布局上下、左右间距
        mBinding.listView.getRefreshableView().addItemDecoration(mDividerGrid);
        mBinding.listView.getRefreshableView().setLayoutManager(mGridLayoutManager);

        // Must run before the EmptyWrapper is built, because it creates mAdapter; in the reverse
        // order the wrapper would receive null.
        initHeaderAndFooter();
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        //显示空数据页面
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_category_product_list_empty, mBinding.listView, false);
        emptyView.setVisibility(View.VISIBLE);
        mEmptyWrapper.setEmptyView(emptyView);

        // Reads the tab from the arguments, so the fragment needs the Bundle set by getInstance.
        FestivalPageData.FloorTab tab = (FestivalPageData.FloorTab) getArguments().getSerializable("data");

        // The products come from the tab itself, so nothing is fetched from the network here.
        bindSearchData(tab.getProductBeanList(),true);
    }

    @Override
    public void setListener() {

        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Settling, the motion after a fling is released, pauses image loading. Dragging
                // and idle resume it.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_IDLE:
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
            default:
                break;
        }
    }



    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SearchResultPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    private void initHeaderAndFooter() {
        mAdapter = new SearchResultAdapter(getActivity(), R.layout.item_grid_product_search, mListDatas, this);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Scroll loading is disabled and the wrapper is passed in, and pull refresh is off, so the
        // grid shows only the tab's products.
        mBinding.listView.setScrollLoadEnabled(false, mHeaderAndWrapper);
        mBinding.listView.setPullRefreshEnabled(false);
    }

    @Override
    public void onCleanView() {
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String imgDomain) {
        mAdapter.setImgDomain(imgDomain);
    }

    @Override
    public void onEmptyData() {
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        // Shows the network error page only when the list is still empty; if products are already
        // shown, the error is ignored.
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void bindSearchData(List<ProductBean> list, boolean isRefresh) {

        // For an empty list the EmptyWrapper becomes the adapter, so the empty view inflated in
        // bindData is shown.
        if (ListUtils.isEmpty(list)) {
            mBinding.listView.getRefreshableView().setAdapter(mEmptyWrapper);
            mBinding.listView.setVisibility(View.VISIBLE);
        } else {
            // Takes the image domain from the arguments on every bind, not from setImageDomail.
            mAdapter.setImgDomain(getArguments().getString("imageDomain"));
            mBinding.listView.setVisibility(View.VISIBLE);
            mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
            //底部加载
            View foot = getLayoutInflater().inflate(R.layout.view_footer, null, false);
            mHeaderAndWrapper.addFootView(foot);

            if (!ListUtils.isEmpty(list)) {
                // Appends instead of replacing, so products from a later bind follow the earlier
                // ones.
                mListDatas.addAll(list);
                mHeaderAndWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addClick(ProductBean productBean) {

        // A logged-out user is sent to login with LOGIN_JUMP_BACK and the method returns, so the
        // cart call happens only for logged-in users.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(getActivity(), LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPresenter.addToCart(productBean);
    }
}
