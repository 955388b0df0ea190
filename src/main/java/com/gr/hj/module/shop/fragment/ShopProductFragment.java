/*
 * Shows one shop's products in a two-column grid with pull-to-refresh, load-more and three sort
 * tabs, and lets a logged-in user add an item to the cart. bindData reads the shop id from the
 * arguments, hands it to ShopAllProductPresenter and asks for page 1. The presenter answers
 * through onRecommendData, onEmptyData or onLoadError. The fragment then fills mListDatas, the
 * list its adapter shares, and swaps the RecyclerView between the header/footer wrapper and the
 * empty wrapper. A sort tab click clears the list and restarts paging with a sort code, and the
 * presenter keeps that code for later refreshes and load-more pages.
 */
package com.gr.hj.module.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentShopProductBinding;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.product.adapter.SearchResultAdapter;
import com.gr.hj.module.shop.activity.ShopSearchActivity;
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

public class ShopProductFragment extends BasicFragment implements IShopAllProView, SearchResultAdapter.ItemViewClick {

    /**
     * Read only in initView, so it must be set before the view is built; true shows the top title
     * row and the back button, false removes the row and hides the back button but keeps its
     * space.
     */
    public boolean isShowBack;
    /**
     * 布局管理器
     */
    GridLayoutManager mGridLayoutManager;
    private SmartRefreshLayout mRefreshView;
    private RecyclerView mRecyclerView;
    /**
     * Handed to SearchResultAdapter in initHeaderAndFooter, so clearing or appending here changes
     * what the grid shows once the wrapper is notified.
     */
    private final List<ProductBean> mListDatas = new ArrayList<>();
    private SearchResultAdapter mAdapter;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private EmptyWrapper mEmptyWrapper;
    private ShopAllProductPresenter mPresenter;
    private NoThingFoot mNoThingFoot;
    FragmentShopProductBinding mBinding;
    /**
     * ItemDecoration
     */
    private DividerGridItemDecoration mDividerGrid;
    /**
     * One third of the display width; the indicator's left margin is 0, 1 or 2 times this value
     * for the composite, price and sales tabs.
     */
    private int mIndicaterWidth;
    /**
     * 当前排序类型：综合、销量、价格
     */
    private int mCurrentType = 0;
    /**
     * These types only tell tab switches apart in mCurrentType; they are not the sort codes sent
     * to the presenter, which are 0 for composite, 0 or 1 for price and 2 or 3 for sales.
     */
    private static final int TYPE_COMPOSITE = 0;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    String shopId;

    /**
     * Stores the shop id under the "shopid" key, which bindData reads.
     */
    public static ShopProductFragment getInstance(String shopId) {
        ShopProductFragment sf = new ShopProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void setSatusBar() {
        try {
            // Tints the status bar and switches to dark status icons; an exception from either
            // call is swallowed and the bar is left as it is.
            StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#FCD180"));
            StatusBarCompat.changeToLightStatusBar(getActivity());
        } catch (Exception e) {
        }
    }

    public static ShopProductFragment newInstance(String pid) {
        ShopProductFragment fragment = new ShopProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void addClick(ProductBean product) {
        // A guest is sent to the login screen and nothing is added; for a logged-in user the
        // presenter still refuses items from the user's own shop.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(getActivity(), LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPresenter.addToCart(product);
    }

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_shop_product, null, false);
        mRefreshView = mBinding.refreshLayout;
        mRecyclerView = mBinding.recyclerView;
        if (isShowBack) {
            mBinding.rlTopTitle.setVisibility(View.VISIBLE);
            mBinding.back.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlTopTitle.setVisibility(View.GONE);
            mBinding.back.setVisibility(View.INVISIBLE);
        }
        //recyclerview相关设置
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mDividerGrid = new DividerGridItemDecoration(getActivity());
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mRecyclerView.addItemDecoration(mDividerGrid);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        initHeaderAndFooter();
        // Integer division: on a 1080-pixel-wide display each tab indicator is 360 pixels wide.
        mIndicaterWidth = UIHelper.getDisplayWidth()/3;
        mBinding.vIndicator.getLayoutParams().width = mIndicaterWidth;
        return mBinding.getRoot();
    }


    /**
     * 初始化头布局、脚布局等相关控件
     */
    private void initHeaderAndFooter() {
        //设置刷新脚布局
        mNoThingFoot = new NoThingFoot(getContext());
        mRefreshView.setRefreshFooter(mNoThingFoot);
        //没有更多数据时脚布局跟随内容
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        // The adapter and mListDatas share one list; the header/footer wrapper is the normal
        // adapter, and onRecommendData puts it back after onEmptyData has replaced it.
        mAdapter = new SearchResultAdapter(getActivity(), R.layout.item_grid_product_search, mListDatas, this);
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndWrapper);
    }


    @Override
    public void getIntentData(Intent intent) {
        getArguments();
    }

    @Override
    public void bindData() {
        // Built here and not in initView, so onEmptyData relies on bindData having run; it wraps
        // the bare adapter, without the header/footer wrapper.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
        view.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_sub_tips)).setText("暂无数据");
        mEmptyWrapper.setEmptyView(view);

        Bundle bundle = getArguments();
        // shopId is also what the search buttons in onClick pass on.
        shopId = bundle.getString("shopid");
        mPresenter.setShopId(shopId);
        // Starts page 1 in composite order, sort code 0.
        mPresenter.getFirstGuessDatas(0);
    }

    @Override
    public void onLoadError() {
        // Only a failed later page comes here: it ends the load-more and keeps the items shown.
        loadComplete();
    }

    @Override
    public void onEmptyData() {
        loadComplete();
        // Replaces the grid adapter with the empty-state view until onRecommendData restores the
        // header/footer wrapper.
        mRecyclerView.setAdapter(mEmptyWrapper);
    }

    @Override
    public void setListener() {
        mBinding.back.setOnClickListener(this);
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativePrice.setOnClickListener(this);
        mBinding.relativeSales.setOnClickListener(this);
        mRefreshView.setOnRefreshListener((refresh) -> {
            mRefreshView.setNoMoreData(false);//恢复上拉状态
            // The refresh repeats the sort code of the last first-page request, so a pull keeps
            // the order of the chosen tab.
            mPresenter.reloadGuessDatas();
        });

        mRefreshView.setOnLoadMoreListener((refresh) -> {
            // Asks for the next page; the presenter steps its own page counter.
            mPresenter.getMoreGuessDatas();
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Image loading is paused only while a fling settles, and resumes when the
                    // list is idle or being dragged.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so the cast holds; the scroll-top
                // button shows once the first visible position is 7 or more.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > 6) {
                    mBinding.ivScrollTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivScrollTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        mBinding.tvGlobalSearch.setOnClickListener(this);
    }

    private void reload(int direction) {
        // Clears and redraws before the request so the old order does not stay on screen while the
        // new one loads, and turns load-more back on in case an earlier short page turned it off.
        mListDatas.clear();
        //恢复上拉状态
        mRefreshView.setNoMoreData(false);
        mHeaderAndWrapper.notifyDataSetChanged();
        mPresenter.getFirstGuessDatas(direction);
    }

    private void reset(){
        // Clears all tab highlights and returns both sort arrows to neutral; each caller then
        // selects the one tab it switched to.
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.relativeSales.setmSortNormal(true);
        mBinding.relativePrice.setmSortNormal(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.iv_scroll_top:
                mRecyclerView.scrollToPosition(0);
                mBinding.ivScrollTop.setVisibility(View.INVISIBLE);
                break;
            case R.id.relative_price:
                // Only a switch from another tab moves the indicator to the second third and
                // resets the tabs; a repeat click on price skips this and only flips the arrow
                // before reloading.
                if (mCurrentType != TYPE_PRICE) {
                    RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams());
                    layoutParams.leftMargin = mIndicaterWidth * 1;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_PRICE;
                mBinding.relativePrice.changeStateFirstUp();
                //价格升序传0，否则传1
                reload(!"asc".equals(mBinding.relativePrice.getSortState()) ? 1 : 0);
                mBinding.tvPrice.setSelected(true);
                break;
            case R.id.relative_sales:
                // Same switch logic as price, with the indicator in the third slot; here "asc"
                // sends code 2 and any other state sends code 3.
                if (mCurrentType != TYPE_SALES) {
                    RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams());
                    layoutParams.leftMargin = mIndicaterWidth * 2;
                    mBinding.vIndicator.requestLayout();
                    reset();
                }
                mCurrentType = TYPE_SALES;
                mBinding.relativeSales.changeStateFirstDown();
                reload("asc".equals(mBinding.relativeSales.getSortState()) ? 2 : 3);
                mBinding.tvSales.setSelected(true);
                break;
            case R.id.tv_composite:
                // 到达 综合类型 操作失效
                if (mCurrentType == TYPE_COMPOSITE) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mBinding.vIndicator.getLayoutParams());
                // Composite has no direction, so it always reloads with code 0 and moves the
                // indicator back to the first slot.
                layoutParams.leftMargin = mIndicaterWidth * 0;
                mBinding.vIndicator.requestLayout();
                reset();
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                reload(0);
                break;
            case R.id.tv_global_search:
            case R.id.tv_search:
                // Both search fields open the shop search with the id read in bindData.
                ShopSearchActivity.startMe(getActivity(), shopId);
                break;
        }
    }

    @Override
    public ShopAllProductPresenter getPresenter() {
        // The presenter is created on the first call; bindData, setListener and addClick use the
        // field directly, so it stays null until this has run.
        if (mPresenter == null)
            mPresenter = new ShopAllProductPresenter(getContext(), this);
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again re-applies its status bar color.
        if (!hidden) {
            setSatusBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // Runs 200 ms later on the main thread's looper, and only when the fragment is not
            // hidden at resume.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSatusBar();
                }
            }, 200);
        }
    }

    /**
     * 加载结束
     */
    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    @Override
    public void onRecommendData(SearchData rd, int currentPage) {
        mAdapter.setImgDomain(rd.getImgDomain());
        // Page 1 replaces the list and later pages append to it.
        if (currentPage == 1) {
            mListDatas.clear();
        }
        mListDatas.addAll(rd.getData().getList());
        mRefreshView.setVisibility(View.VISIBLE);
        loadComplete();
        // Restores the normal adapter if onEmptyData had swapped in the empty view.
        if (mRecyclerView.getAdapter() != mHeaderAndWrapper) {
            mRecyclerView.setAdapter(mHeaderAndWrapper);
        }
        mHeaderAndWrapper.notifyDataSetChanged();
        // A page shorter than PAGE_SIZE ends load-more while the adapter holds items: a first page
        // of 13 stops paging at once, while a full page of 20 lets load-more run, and an empty
        // page 2 then ends it with size 0.
        if (rd.getData().getList().size() < ShopAllProductPresenter.PAGE_SIZE)
            mRefreshView.setNoMoreData(!ListUtils.isEmpty(mAdapter.getDatas()));
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Retries from page 1 with the last sort code.
        mPresenter.reloadGuessDatas();
    }

}
