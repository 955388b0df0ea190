/*
 * Shows one shop's home page as a single two-column RecyclerView: an optional image banner
 * followed by one ShopActItemView per goods floor, or an empty-state view. bindData reads the shop
 * id from the arguments and asks ShopHomePresenter for the data. Pull-to-refresh and network-error
 * reload repeat the request, and the presenter answers through bindFloowData, which clears and
 * rebuilds every row. Rows are registered on ActAdapter together with TreeBean entries and
 * displayed through HeaderAndFooterWrapper. The fragment is also the AdapterBtnListener for floor
 * views, turning add-to-cart taps into a login check followed by a presenter call.
 */
package com.gr.hj.module.shop.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.HasHeadDividerGridForCarItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentShopHomeBinding;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.home.adapter.ActAdapter;
import com.gr.hj.module.home.adapter.TreeBean;
import com.gr.hj.module.home.widget.ShopActItemView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.shop.adapter.ImageAdapter;
import com.gr.hj.module.shop.presenter.ShopHomePresenter;
import com.gr.hj.module.shop.view.IShopHomeView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.shop.ShopHomeData;
import com.gr.model.shop.ShopHomeProData;
import com.gr.model.shop.ShopInfoData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * 商店首页
 */
public class ShopHomeFragment extends BasicFragment implements IShopHomeView, AdapterBtnListener {



    /**
     * Shop id taken from the "shopid" argument; it is sent with every banner request so refreshes
     * load the same shop.
     */
    private String id;


    private RecyclerView mRecyclerView;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    /**
     * Holds the registered row views and their TreeBean entries; it is set on the RecyclerView
     * only through mHeaderAndWrapper.
     */
    ActAdapter  mAdapter;

    private GridLayoutManager mGridLayoutManager;
    private HasHeadDividerGridForCarItemDecoration mDividerGrid;

    FragmentShopHomeBinding mBinding;
    private NoThingFoot mNoThingFoot;
    private ShopHomePresenter mPresenter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.fragment_shop_home, null, false);



        // 初始化
        mNoThingFoot = new NoThingFoot(getContext());
        mBinding.refreshLayout.setRefreshFooter(mNoThingFoot);
        // Lets the NoThingFoot footer follow the last row once bindFloowData marks the list as
        // having no more data.
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        mRecyclerView=mBinding.recyclerView;

        // No item animator, so the full clear-and-rebuild on each refresh redraws without change
        // animations.
        mRecyclerView.setItemAnimator(null);
        // 新建一个GridLayoutManager来设置RecyclerView的布局
        mGridLayoutManager = new GridLayoutManager(getContext(), 2);

        mDividerGrid = new HasHeadDividerGridForCarItemDecoration(getContext());
        mDividerGrid.setDrawable(R.drawable.shape_recyclerview_dirver);

        mRecyclerView.addItemDecoration(mDividerGrid);
        mRecyclerView.setLayoutManager(mGridLayoutManager);

         mAdapter = new ActAdapter();

        // Wrapped here but attached to the RecyclerView only in bindFloowData, after its contents
        // are cleared.
        mHeaderAndWrapper=new HeaderAndFooterWrapper(mAdapter);


        return mBinding.getRoot();

    }



    /**
     * 获取实例
     */
    public static ShopHomeFragment getInstance(String id) {
        // Stores the id under "shopid", the key bindData reads; newInstance does the same.
        ShopHomeFragment fragment = new ShopHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopid", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setSatusBar() {
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()){
            // Reapplies the status bar colours 200 ms after resume, and only while the fragment is
            // not hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSatusBar();
                }
            },200);
        }
    }

    @Override
    public void bindData() {
        // Requires arguments set by getInstance or newInstance; mPresenter must already exist from
        // getPresenter.
        id = getArguments().getString("shopid");
        // The first load passes true, as does reloadDataIfNetworkError; pull-to-refresh passes
        // false.
        mPresenter.getBannerList(true, id);
    }


    @Override
    public void setListener() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBannerList(false, id);
            }
        });
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getBannerList(true, id);
    }

    @Override
    public ShopHomePresenter getPresenter() {
        if(mPresenter == null){
            mPresenter = new ShopHomePresenter(getContext(), this);
        }
        return mPresenter;
    }

    public void loadComplete() {
        // Ends both the refresh and load-more states so the layout's indicators stop.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


    public static ShopHomeFragment newInstance(String id) {
        ShopHomeFragment fragment = new ShopHomeFragment();
        Bundle args = new Bundle();
        args.putString("shopid", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindFloowData(ShopHomeData data) {

        // Each result replaces the page: the refresh state ends, old rows and TreeBean entries are
        // cleared, the wrapper is re-attached, rows are rebuilt in order (banner first, then
        // floors), and a single notify runs at the end.
        loadComplete();
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        mHeaderAndWrapper.clearAllHead();
        mAdapter.clearAllData();
        mRecyclerView.setAdapter(mHeaderAndWrapper);

        List<String> imgList=new ArrayList<>();


        String imgdomain = data.getBannerData().getImgDomain();

        // When the shop details are null, no banner row is added at all.
        ShopInfoData.ShopDetails data1 = data.getBannerData().getData();
        if (data1!=null){
            // Each non-null image path gets the domain prefix; with only the first and third set,
            // the banner has two slides.
            if (data1.getImgUrl1()!=null){
                imgList.add(imgdomain+data1.getImgUrl1());
            }
            if (data1.getImgUrl2()!=null) {
                imgList.add(imgdomain+data1.getImgUrl2());
            }
            if (data1.getImgUrl3()!=null) {
                imgList.add(imgdomain+data1.getImgUrl3());
            }

            if (imgList.size()> 0){
                Banner banner = new Banner(getContext());
                // The banner is full width and 160dp tall, with a 12dp by 2dp rectangle indicator
                // spaced 5dp apart and placed 10dp above the bottom.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.dip2px(160f));
                banner.setLayoutParams(layoutParams);
                banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setAdapter(new ImageAdapter(imgList))
                        .setIndicator(new RectangleIndicator(getContext()))
                        .setIndicatorNormalWidth(UIHelper.dip2px(12f))
                        .setIndicatorSelectedWidth(UIHelper.dip2px(12f))
                        .setIndicatorSpace(UIHelper.dip2px(5f))//设置相邻指示点间隔
                        .setIndicatorHeight(UIHelper.dip2px(2f))
                        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, UIHelper.dip2px(10f)))
                        .setIndicatorSelectedColorRes(R.color.line_selectcolor);
                // The value addActivityView returns is stored as the bean's type; only the banner
                // bean also sets first to 0.
                int position=mAdapter.addActivityView(banner);
                TreeBean bean = new TreeBean();
                bean.type = position;
                bean.first=0;
                mAdapter.addOneTreeData(bean);

            }else {
                // With no paths the banner is still built, holding one empty-string slide, so the
                // 160dp row is kept.
                imgList.add("");
                Banner banner = new Banner(getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.dip2px(160f));
                banner.setLayoutParams(layoutParams);
                banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setAdapter(new ImageAdapter(imgList))
                        .setIndicator(new RectangleIndicator(getContext()))
                        .setIndicatorNormalWidth(UIHelper.dip2px(12f))
                        .setIndicatorSelectedWidth(UIHelper.dip2px(12f))
                        .setIndicatorSpace(UIHelper.dip2px(5f))//设置相邻指示点间隔
                        .setIndicatorHeight(UIHelper.dip2px(2f))
                        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, UIHelper.dip2px(10f)))
                        .setIndicatorSelectedColorRes(R.color.line_selectcolor);
                int position=mAdapter.addActivityView(banner);
                TreeBean bean = new TreeBean();
                bean.type = position;
                bean.first=0;
                mAdapter.addOneTreeData(bean);
            }

        }

        // Null floor data or a null list adds nothing; an empty list adds an empty-state view;
        // otherwise each floor with a non-null goods list becomes one ShopActItemView. For
        // example, 3 floors with one null goods list give 2 rows.
        if (data.getFloorData()!=null){
            if (data.getFloorData().getData()!=null){
                if (data.getFloorData().getData().size()>0){
                    List<ShopHomeProData.FestivalFloorInfo> data2 = data.getFloorData().getData();

                    for (ShopHomeProData.FestivalFloorInfo item:data2
                    ) {
                        if (item.getShopShowcaseGoodsList()!=null){
                            // Passing this as the listener routes the floor's add-to-cart taps to
                            // addToCart below.
                            ShopActItemView service=new ShopActItemView(getContext(),data.getFloorData().getImgDomain(),item,this);


                            service.setDetailTitle("title");
                            int position=mAdapter.addActivityView(service);
                            TreeBean bean = new TreeBean();
                            bean.type = position;
                            mAdapter.addOneTreeData(bean);

                        }

                    }



                }else {
                    View mNoDataHomeHead = LayoutInflater.from(getContext()).inflate(R.layout.layout_category_product_list_empty, mRecyclerView, false);
                    mNoDataHomeHead.setVisibility(View.VISIBLE);
                    TextView mEmptyView = mNoDataHomeHead.findViewById(R.id.tv_sub_tips);
                    mEmptyView.setText("没有任何商品");
                    int position=mAdapter.addActivityView(mNoDataHomeHead);
                    TreeBean bean = new TreeBean();
                    bean.type = position;
                    mAdapter.addOneTreeData(bean);

                }

            }
        }

        // No paging here: load-more is marked done after every bind.
        mBinding.refreshLayout.setNoMoreData(true);

        mHeaderAndWrapper.notifyDataSetChanged();


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void addToCart(String id, String goodsId) {

        UserEntity userInfo = UserOperation.getInstance().getUserInfo();
        // A missing user, an empty id, the id "0" or an empty token counts as logged out; e.g. a
        // stored user with id "0" and a token is sent to LoginActivity with LOGIN_JUMP_BACK, and
        // nothing is added.
        if (userInfo==null||StringUtils.isEmpty(userInfo.getId())||"0".equals(userInfo.getId())||StringUtils.isEmpty(userInfo.getToken())){
            LoginActivity.startMeToast(getActivity(),LoginActivity.LOGIN_JUMP_BACK);
            return;
        }

        mPresenter.addToCart(id,goodsId);

    }

}
