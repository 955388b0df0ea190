/*
 * Shows a promotion page: a banner header followed by one floor widget per product floor, inside a
 * two-column pull-to-refresh RecyclerView. The activity id arrives as the "actType" extra and is
 * passed to the presenter in getDataFromIntent. bindData then requests the page with true, and a
 * pull-down requests it with false. The presenter answers through bindFloowData, which rebuilds
 * ActAdapter behind HeaderAndFooterWrapper, or through onEmptyData, which swaps in EmptyWrapper.
 * Adding to the cart needs a logged-in user; otherwise the login screen opens. Fresco image
 * loading pauses while a fling settles.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.HasHeadDividerGridForCarItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityFestivalactBinding;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.home.adapter.ActAdapter;
import com.gr.hj.module.home.adapter.TreeBean;
import com.gr.hj.module.home.presenter.FestivalActPresenter;
import com.gr.hj.module.home.view.IFesActView;
import com.gr.hj.module.home.widget.FestivalActItemView;
import com.gr.hj.module.home.widget.LiveBannerHeadView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.FestivalActWholeData;
import com.gr.model.home.FestivalPageData;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.model.product_entity.ProductBean;
import com.gr.ui.ShopObservableScrollView;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动页面
 */
public class FestivalActActivity extends BasicActivity implements
        ShopObservableScrollView.CanInterceptListener,
        IFesActView, PullToRefreshBase.OnRefreshListener<RecyclerView>, AdapterBtnListener {

    ActivityFestivalactBinding mBinding;
    /**
     * Holds the banner and floor widgets plus their TreeBean entries. Both mHeaderAndWrapper and
     * mEmptyWrapper wrap this same adapter.
     */
    ActAdapter mAdapter;
    private FestivalActPresenter mPresenter;
    private EmptyWrapper mEmptyWrapper;
    private RecyclerView mRecyclerView;
    private HasHeadDividerGridForCarItemDecoration mDividerGrid;
    private GridLayoutManager mGridLayoutManager;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    /**
     * Only read in bindFloowData; while it is false, the page loading view is hidden once the list
     * has been built.
     */
    boolean isCacheLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_festivalact, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mRecyclerView = mBinding.refreshRecyclerView.getRefreshableView();
        // No item animator, so the full notifyDataSetChanged rebuild redraws without item
        // animations.
        mRecyclerView.setItemAnimator(null);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mDividerGrid = new HasHeadDividerGridForCarItemDecoration(this);
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);
        mRecyclerView.addItemDecoration(mDividerGrid);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        initHeaderAndFooter();
    }

    private void initHeaderAndFooter() {
        mAdapter = new ActAdapter();
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Gives the wrapper to the refresh view with scroll loading enabled. bindFloowData later
        // attaches the same wrapper as the adapter.
        mBinding.refreshRecyclerView.setScrollLoadEnabled(true, mHeaderAndWrapper);
    }

    @Override
    public void bindData() {
        // Prepared here but attached only by onEmptyData.
        mEmptyWrapper = new EmptyWrapper<>(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
        emptyView.setVisibility(View.VISIBLE);
        ((TextView) emptyView.findViewById(R.id.tv_sub_tips)).setText("暂无数据");
        mEmptyWrapper.setEmptyView(emptyView);
        // The first load passes true; a pull-down refresh passes false.
        mPresenter.getBannerList(true);
    }


    public void onEmptyData() {
        // Replaces the header wrapper as the adapter until the next bindFloowData sets it back.
        mRecyclerView.setAdapter(mEmptyWrapper);
        mBinding.refreshRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        mBinding.refreshRecyclerView.setOnRefreshListener(this);
        mBinding.refreshRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Images pause only while the list settles after a fling. Idle and dragging both
                // resume loading, so images appear once the user stops or touches the list.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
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

        mBinding.refreshRecyclerView.setOnRefreshStartAndOver(new PullToRefreshBase.OnRefreshStartAndOver() {
            @Override
            public void onPullDownStart() {
            }

            @Override
            public void onPullDownEnd() {
            }
        });


    }


    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getBannerList(true);
    }

    @Override
    public void addToCart(String goodsId, String skuId) {
        // When no user is logged in, the login screen opens with LOGIN_JUMP_BACK and the presenter
        // is not called.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(this, LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPresenter.addToCart(goodsId, skuId);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_global_search:
                break;
        }
    }

    @Override
    public FestivalActPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FestivalActPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public boolean isCanIntercept(int direction) {
        // Lets the parent scroll view intercept in either direction only while the list is at its
        // top, with an offset of 0 or less.
        if (mRecyclerView.computeVerticalScrollOffset() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        mPresenter.getBannerList(false);
    }

    /**
     * Left empty; a load always ends with setHasMoreData(false), so there are no further pages.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }

    /**
     * 绑定数据
     *
     * @param homeCacheData
     */
    @Override
    public void bindFloowData(FestivalActWholeData homeCacheData) {
        // Ends both refresh indicators before the list is rebuilt.
        loadComplete();
        // The rebuild is posted to run 16 ms later on the UI thread through the RecyclerView.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.refreshRecyclerView.setVisibility(View.VISIBLE);
                // The header and adapter data are cleared so that a refresh replaces the list
                // instead of appending to it.
                mHeaderAndWrapper.clearAllHead();
                mAdapter.clearAllData();
                mRecyclerView.setAdapter(mHeaderAndWrapper);
                if (homeCacheData.getBannerData() != null) {
                    if (homeCacheData.getBannerData().getData() != null && homeCacheData.getBannerData().getData().getSpecialActivity() != null) {
                        // The page title comes from the special activity's name and is left
                        // unchanged when that is missing.
                        setTitle(homeCacheData.getBannerData().getData().getSpecialActivity().getActName());//设置标题
                    }
                }
                List<HomeGridModuleBean> list = new ArrayList<>();
                if (homeCacheData.getBannerData().getData() != null) {
                    list = homeCacheData.getBannerData().getData().getBanner();
                }
                // An empty banner list is replaced by one blank HomeGridModuleBean, so the banner
                // header is still created.
                if (ListUtils.isEmpty(list)) {
                    list = new ArrayList<>();
                    list.add(new HomeGridModuleBean());
                }
                LiveBannerHeadView bannerWidget = new LiveBannerHeadView(FestivalActActivity.this, homeCacheData.getBannerData().getImgDomain(), list
                );
                int width = UIHelper.getDisplayWidth();
                // The banner takes 0.42666668 of the screen width. Example: 1080 px gives (int)
                // 460.8 = 460 px, which px2dip then converts.
                int height = (int) (width * 0.42666668F);
                bannerWidget.setViewHeight(UIHelper.px2dip(FestivalActActivity.this, height));
                // addActivityView returns the view type for the widget. The TreeBean records that
                // type, and only the banner entry sets first = 0.
                int type = mAdapter.addActivityView(bannerWidget);
                TreeBean bannerObject = new TreeBean();
                bannerObject.type = type;
                bannerObject.first = 0;
                mAdapter.addOneTreeData(bannerObject);
                if (homeCacheData.getFloorData() != null && homeCacheData.getFloorData().getData() != null) {
                    for (FestivalPageData.FestivalFloorInfo floorInfo : homeCacheData.getFloorData().getData()) {
                        //处理转换数据
                        List<ProductBean> productBeans = new ArrayList<>();
                        // Floors without a showcase list are skipped entirely. For the others,
                        // each goods DTO is collected into productBeans and stored back on
                        // floorInfo before the widget is built.
                        if (floorInfo.getShowcaseVoList() != null) {
                            for (FestivalPageData.FloorProductData p : floorInfo.getShowcaseVoList()) {
                                productBeans.add(p.getGoodsDto());
                            }
                            floorInfo.setProductBeanList(productBeans);
                            FestivalActItemView floorWidget = new FestivalActItemView(FestivalActActivity.this, homeCacheData.getFloorData().getImgDomain(), floorInfo, FestivalActActivity.this
                            );
                            // Each floor widget receives the intent's "title" extra as its detail
                            // title.
                            floorWidget.setDetailTitle(getIntent().getStringExtra("title"));
                            type = mAdapter.addActivityView(floorWidget);
                            TreeBean buyObject = new TreeBean();
                            buyObject.type = type;
                            mAdapter.addOneTreeData(buyObject);
                        }


                    }
                }
                if (!isCacheLoad) {
                    hidePageLoadingView();
                }
                // Marks that there is no more data, with a bottom-of-list message, since no paging
                // is done.
                mBinding.refreshRecyclerView.setHasMoreData(false, "您已到底部");//处理无更多数据
                // One notify after all entries are added refreshes the whole wrapped list.
                mHeaderAndWrapper.notifyDataSetChanged();
            }
        }, 16);
    }

    public void loadComplete() {
        mBinding.refreshRecyclerView.onPullUpRefreshComplete();
        mBinding.refreshRecyclerView.onPullDownRefreshComplete();
    }

    /**
     * 活动页面入口
     *
     * @param context
     * @param actType
     */
    public static void startMe(Context context, String actType) {
        Intent intent = new Intent(context, FestivalActActivity.class);
        intent.putExtra("actType", actType);
        context.startActivity(intent);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        // The "actType" extra set by startMe is handed to the presenter as the activity id.
        mPresenter.setActid(intent.getStringExtra("actType"));

    }


    public interface ShopCartListener {
        void updataShopCart();
    }


}
