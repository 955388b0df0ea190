/*
 * Shows a paged list of supply items with sort tabs, a category picker and a province filter, all
 * driven by one SupplyApplyPresenter. The "type" argument picks a one-column list or a two-column
 * image grid, and every load passes the shared mMapFilter map to the presenter. Results come back
 * through the ISupplyApplyView callbacks, mainly bindApplyData, onEmptyData and setPData. The
 * RecyclerView adapter is swapped between a header wrapper and an empty-view wrapper, with isEmpty
 * recording which one is set. Category choices arrive as EventBus events, so the fragment
 * registers in initView and unregisters in onDestroyView.
 */
package com.gr.hj.module.home.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.androideventbus.EventBus;
import com.gr.hj.androideventbus.Subscriber;
import com.gr.hj.app_manager.EventManager;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databinding.FragmentSupplyapplyBinding;
import com.gr.hj.module.home.adapter.NSupplyApplyAdapter;
import com.gr.hj.module.home.adapter.NSupplyApplyImgAdapter;
import com.gr.hj.module.home.presenter.SupplyApplyPresenter;
import com.gr.hj.module.home.view.ISupplyApplyView;
import com.gr.hj.module.home.widget.AddressPopupWindow;
import com.gr.hj.module.home.widget.CategoryPopupWindow;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.common_entity.SAChooseData;
import com.gr.model.product_entity.SearchSupplyData;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyApplyFragment extends BasicFragment implements ISupplyApplyView, PullToRefreshBase.OnRefreshListener<RecyclerView>, AddressPopupWindow.PopWinListener {
    FragmentSupplyapplyBinding mBinding;
    private SupplyApplyPresenter mPresenter;
    private EmptyWrapper mEmptyWrapper;
    private NSupplyApplyAdapter mAdapter;


    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private final List<SearchSupplyData.Supply> mListDatas = new ArrayList<>();
    /**
     * Sort-tab modes stored in mCurrentType. A sort handler calls reset() only when the mode
     * changes, so tapping the same tab again keeps its arrow state and flips it instead of
     * clearing it.
     */
    private final static int TYPE_COMPOSITE = 1;
    private final static int TYPE_SALES = 2;
    private final static int TYPE_PRICE = 3;
    private final static int TYPE_ADDRESS = 4;
    private int mCurrentType = TYPE_COMPOSITE;
    /**
     * Request parameters sent with every first-page load. The keys used here are sortField,
     * sortOrder, typeCode and sendProvinceId, and removing a key drops that filter from the next
     * request.
     */
    private final Map<String, String> mMapFilter = new HashMap<>();
    private CategoryPopupWindow popupWindow;
    private NSupplyApplyImgAdapter mAdapterImg;
    private DividerGridItemDecoration mDividerGrid;
    /**
     * Read from the "type" argument, default 0. A value of 1 gives the single-column list and any
     * other value gives the two-column grid; it is also compared with SAChooseData.getType() so
     * that only the matching fragment reacts to a category event.
     */
    int type;

    private AddressPopupWindow addressPopupWindow;
    private PlaceInfoBean mPlaceInfoBean;

    @Override
    public View initView() {
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_supplyapply, null, false);
        mBinding.listView.setScrollLoadEnabled(true);//可以上拉加载
        mBinding.listView.setPullRefreshEnabled(false);//不可以下拉刷新
        // getArguments() must be non-null here. type has to be set before initHeaderAndFooter and
        // initPopupWindow, because both build their views from it.
        type = getArguments().getInt("type", 0);
        initHeaderAndFooter();
        initPopupWindow();
        return mBinding.getRoot();
    }

    @Override
    public void bindData() {
        // Inflated against the RecyclerView for layout params but not attached; EmptyWrapper shows
        // it only after onEmptyData swaps that wrapper in.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_category_product_list_empty, mBinding.listView.getRefreshableView(), false);
        TextView tv_sub_tips = (TextView) emptyView.findViewById(R.id.tv_sub_tips);
        tv_sub_tips.setText("暂无数据");
        emptyView.setVisibility(View.VISIBLE);
        mEmptyWrapper.setEmptyView(emptyView);
        // The list starts hidden with the header wrapper set; bindApplyData or onEmptyData makes
        // it visible once the first response arrives.
        mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
        mBinding.listView.setVisibility(View.GONE);
        mBinding.tvComposite.setSelected(true);

        // The type goes to the presenter before the first page load and the category request are
        // started.
        mPresenter.setType(type);
        mPresenter.loadFirstPage(true, mMapFilter);
        mPresenter.getLeftData();
    }

    @Override
    public void setListener() {
        mBinding.tvComposite.setOnClickListener(this);
        mBinding.relativeEndtime.setOnClickListener(this);
        mBinding.relativeStarttime.setOnClickListener(this);
        mBinding.lyComposite.setOnClickListener(this);
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.listView.setOnRefreshListener(this);
        mBinding.ivScrollTop.setOnClickListener(this);
        mBinding.llAddress.setOnClickListener(this);
        //列表滚动暂停加载图片方法
        mBinding.listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:   // The RecyclerView is not currently scrolling.
                    case RecyclerView.SCROLL_STATE_DRAGGING:   // The RecyclerView is currently being dragged by outside input such as user touch input.
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:    // The RecyclerView is currently animating to a final position wile not under outside control.
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.listView.getRefreshableView().getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_composite:
            case R.id.tv_composite:
                // The composite tab clears both sort keys but starts no reload; the list only
                // reloads after a category is picked in the popup, through onChooseCategory.
                EventManager.clickSACAT("click");
                reset();
                mCurrentType = TYPE_COMPOSITE;
                mBinding.tvComposite.setSelected(true);
                mMapFilter.remove("sortField");
                mMapFilter.remove("sortOrder");
                // The category popup opens only if getLeftData has already filled it through
                // setDataForCategory; otherwise a toast reports that categories could not be
                // loaded.
                if (!ListUtils.isEmpty(popupWindow.getmDatas())) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popupWindow.showAsDropDown(getContentLayout().findViewById(R.id.rl_filter_container));
                        }
                    }, 200);
                } else {
                    showToast("获取分类数据失败");
                }
                break;
            case R.id.relative_endtime:
                EventManager.clickSACAT("click");
                // The tab switch runs 200 ms after the click. Inside it, changeStateFirstDown must
                // run before getSortState is read, so the request uses the newly toggled order.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCurrentType != TYPE_SALES) {
                            reset();
                        }
                        mCurrentType = TYPE_SALES;
                        mBinding.relativeEndtime.changeStateFirstDown();
                        mMapFilter.put("sortField", "closeDate");
                        mMapFilter.put("sortOrder", mBinding.relativeEndtime.getSortState());
                        reload();
                        mBinding.tvSales.setSelected(true);
                    }
                }, 200);
                break;
            case R.id.relative_starttime:
                EventManager.clickSACAT("click");
                // Same flow as the closeDate tab, but it sorts on createTime and starts from the
                // ascending state through changeStateFirstUp.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCurrentType != TYPE_PRICE) {
                            reset();
                        }
                        mCurrentType = TYPE_PRICE;
                        mBinding.relativeStarttime.changeStateFirstUp();
                        mMapFilter.put("sortField", "createTime");
                        mMapFilter.put("sortOrder", mBinding.relativeStarttime.getSortState());
                        reload();
                        mBinding.tvPrice.setSelected(true);
                    }
                }, 200);
                break;
            case R.id.ll_address:
                EventManager.clickSACAT("click");
                if (mCurrentType != TYPE_ADDRESS) {
                    reset();
                }
                mCurrentType = TYPE_ADDRESS;
                mBinding.tvAddress.setSelected(true);
                // Province data is fetched lazily. On the first tap the presenter loads it and
                // setPData opens the popup when it arrives; later taps reuse the cached
                // mPlaceInfoBean.
                if (mPlaceInfoBean == null) {
                    mPresenter.getProvinceCityInfo();
                } else {
                    addressPopupWindow.showAsDropDown(getContentLayout().findViewById(R.id.rl_filter_container));
                }
                break;
            case R.id.iv_scroll_top:
                scrollToTop();
                break;
        }
    }

    /**
     * 初始化所有的展示窗口
     */
    private void initPopupWindow() {
        // The address popup is full-width and wraps its content. The category popup fills the
        // screen and gets type so it can tag the event it sends back.
        addressPopupWindow = new AddressPopupWindow(getContext(), LayoutInflater.from(getContext()).inflate(R.layout.popup_win_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        addressPopupWindow.setPopWinListener(this);
        popupWindow = new CategoryPopupWindow(getContext(), LayoutInflater.from(getContext()).inflate(R.layout.popup_win_sa_category, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true, type);
    }

    @Override
    public BasePresenter getPresenter() {
        // mPresenter is only created here, so bindData and every callback that uses it depend on
        // this having run first.
        if (mPresenter == null) {
            mPresenter = new SupplyApplyPresenter(getActivity(), this);
        }
        return mPresenter;
    }

    @Subscriber(tag = "tag_supplyapply_choice")
    public void onChooseCategory(SAChooseData data) {
        // Events for another fragment's type are ignored. The "全部" entry clears the category
        // filter, and any other entry sets typeCode in both the presenter and the map.
        if (data.getType() == type) {
            mBinding.tvComposite.setText(data.getCatname());
            if (data.getCatname().equals("全部")) {
                mPresenter.setTypeCode("");
                mMapFilter.remove("typeCode");
            } else {
                mPresenter.setTypeCode(data.getTypeCode());
                mMapFilter.put("typeCode", data.getTypeCode());
            }
            // Setting -1 matches no tab, so the next sort-tab tap always runs reset().
            mCurrentType = -1;
            mPresenter.loadFirstPage(true, mMapFilter);
        }
    }

    private void reload() {
        // The old rows are cleared and shown as cleared before the request, and load-more is
        // turned off with an empty footer text until new data arrives.
        mListDatas.clear();
        mBinding.listView.setHasMoreData(false, "");
        mHeaderAndWrapper.notifyDataSetChanged();
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void onEmptyData() {
        // Switching to mEmptyWrapper shows the empty view. isEmpty makes the next bindApplyData
        // swap the header wrapper back in.
        mListDatas.clear();
        mHeaderAndWrapper.notifyDataSetChanged();
        mBinding.listView.getRefreshableView().setAdapter(mEmptyWrapper);
        mBinding.listView.setVisibility(View.VISIBLE);
        isEmpty = true;
    }

    private void initHeaderAndFooter() {
        // Both wrappers wrap the same inner adapter, which holds mListDatas, so changing that list
        // and notifying either wrapper updates what is shown.
        if (type == 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            mBinding.listView.getRefreshableView().setLayoutManager(gridLayoutManager);
            mAdapter = new NSupplyApplyAdapter(getContext(), R.layout.item_supplyapply, mListDatas, type);
            mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
            mEmptyWrapper = new EmptyWrapper(mAdapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            mBinding.listView.getRefreshableView().setLayoutManager(gridLayoutManager);
            mAdapterImg = new NSupplyApplyImgAdapter(getContext(), R.layout.item_supply_search, mListDatas, type);
            mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapterImg);
            mDividerGrid = new DividerGridItemDecoration(getContext());
            mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
            mBinding.listView.getRefreshableView().addItemDecoration(mDividerGrid);
            mEmptyWrapper = new EmptyWrapper(mAdapterImg);
        }

        mBinding.listView.setScrollLoadEnabled(true, mHeaderAndWrapper);

    }

    @Override
    public void onCleanView() {
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String imgDomain) {
        // Only the adapter that matches type is created, so at most one of these branches runs.
        if (mAdapter != null) {
            mAdapter.setImgDomain(imgDomain);
        }

        if (mAdapterImg != null) {
            mAdapterImg.setImgDomain(imgDomain);
        }
    }

    @Override
    public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> data) {
        popupWindow.setData(data);
    }
    @Override
    public void setPData(PlaceInfoBean data) {
        // The data is cached before the popup opens, because popWinDeterMine later indexes
        // mPlaceInfoBean by the chosen position.
        mPlaceInfoBean = data;
        addressPopupWindow.setData(mPlaceInfoBean);
        addressPopupWindow.showAsDropDown(getContentLayout().findViewById(R.id.rl_filter_container));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-down is disabled in initView. If it fires anyway, it reloads page one with false as
        // the first argument, unlike the other loads here, which pass true.
        mPresenter.loadFirstPage(false, mMapFilter);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        mPresenter.getMoreDatas();
    }

    public void scrollToTop() {
        mBinding.listView.getRefreshableView().scrollToPosition(0);
    }


    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.loadFirstPage(true, mMapFilter);
    }

    @Override
    public void finishRefresh() {
        mBinding.listView.onPullDownRefreshComplete();
        mBinding.listView.onPullUpRefreshComplete();
    }

    @Override
    public void onLoadError() {
        finishRefresh();
        if (mListDatas.size() == 0) {
            onNetworkError();
        }
    }

    /**
     * Starts true, so the first bindApplyData sets the header wrapper again even though bindData
     * already set it.
     */
    boolean isEmpty = true;

    @Override
    public void bindApplyData(List<SearchSupplyData.Supply> data, boolean isFirst) {
        if (isEmpty) {
            mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
            isEmpty = false;
        }
        mBinding.listView.setVisibility(View.VISIBLE);
        // On a first page the list scrolls to the top before the old rows are cleared, so the new
        // results start at position 0.
        if (isFirst) {
            scrollToTop();
            mListDatas.clear();
        }
        if (!ListUtils.isEmpty(data)) {
            mListDatas.addAll(data);
            if (data.size() != 20) {
                mBinding.listView.setHasMoreData(false, "您已到底部");
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        } else if(ListUtils.isEmpty(mListDatas)){
            onEmptyData();
        } else {
            mBinding.listView.setHasMoreData(false, "您已到底部");
        }
    }

    private void reset() {
        // Clears the three sort-tab highlights and both sort arrows; the address label's selected
        // state is left as it is.
        mBinding.tvPrice.setSelected(false);
        mBinding.tvSales.setSelected(false);
        mBinding.tvComposite.setSelected(false);
        mBinding.relativeEndtime.setmSortNormal(true);
        mBinding.relativeStarttime.setmSortNormal(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void popWinDeterMine(int position) {
        // position indexes mPlaceInfoBean.getData(). NOT_CHOICE restores the "货源地" label and drops
        // the province filter, and either choice reloads the list from page one.
        if (position != AddressPopupWindow.NOT_CHOICE) {
            mBinding.tvAddress.setText(mPlaceInfoBean.getData().get(position).getName());
            mMapFilter.put("sendProvinceId", mPlaceInfoBean.getData().get(position).getId());
        } else {
            mBinding.tvAddress.setText("货源地");
            mMapFilter.remove("sendProvinceId");
        }
        reload();
    }

    @Override
    public void popWinReset() {

    }
}
