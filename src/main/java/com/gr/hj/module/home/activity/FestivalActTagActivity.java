/*
 * Shows a festival activity page with a banner header on top and a tabbed pager of product
 * fragments below, one tab per showcase floor. startMe puts the activity id in the Intent, and
 * bindData and reloadDataIfNetworkError both pass that id to the presenter created in
 * getPresenter. The presenter answers through the IFesDetailView callbacks. bindBannerData
 * rebuilds the header view. bindFloowData turns each floor's entries into a product list, stores
 * the response and installs a fresh pager adapter. The tab list and the adapter read the same
 * stored response, so the tab count and the fragment pages stay in step.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.fragment.FesDetailProductFragment;
import com.gr.hj.module.home.presenter.FesActTagPresenter;
import com.gr.hj.module.home.view.IFesDetailView;
import com.gr.hj.module.home.widget.LiveBannerHeadView;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.FesivalActBannerData;
import com.gr.model.home.FestivalDetailData;
import com.gr.model.home.FestivalPageData;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.model.product_entity.ProductBean;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FestivalActTagActivity extends BasicActivity implements IFesDetailView {


    private final boolean showMore = false;
    CustomSlidingTabLayout mIndicator;
    ViewPager mViewPager;
    List<FestivalPageData.FloorTab> mTabTitles = new ArrayList<>();
    MyAdapter mAdapter;
    private View mEmptyView;
    FesActTagPresenter mPresenter;
    private TextView mEmptyTv;
    private RelativeLayout mBannerRv;
    private FestivalDetailData mPresellData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_festagact);
    }

    /**
     * The id is stored under "actId", the key that bindData and reloadDataIfNetworkError read
     * back.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, FestivalActTagActivity.class);
        intent.putExtra("actId", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mIndicator = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
        mEmptyView = findViewById(R.id.empty_view);
        mEmptyTv = findViewById(R.id.tv_sub_tips);
        mBannerRv = findViewById(R.id.id_stickynavlayout_topview);
    }

    @Override
    public void bindData() {
        // mPresenter is assigned only in getPresenter, so that method must have run before this
        // call.
        mPresenter.getBannerList(true, getIntent().getStringExtra("actId"));
    }

    private void initFragment(){
        // Up to five tabs share the strip width equally; with six or more, the layout's own
        // spacing is kept.
        if (mTabTitles.size() <= 5) {
            mIndicator.setTabSpaceEqual(true);
        }
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);

    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FesActTagPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getBannerList(true, getIntent().getStringExtra("actId"));
    }

    @Override
    public void bindFloowData(FestivalDetailData presellData) {
        // Each floor's showcase entries are reduced to their goods objects. A floor whose entry
        // list is null gets an empty product list, so every floor carries a non-null list.
        for (FestivalPageData.FloorTab floorTab : presellData.getData().getSpecialShowcaseTitleVoList()) {
            List<ProductBean> productList = new ArrayList<>();
            if (floorTab.getSpecialShowcaseBitVoList() != null) {
                for (FestivalPageData.FloorProductData productData : floorTab.getSpecialShowcaseBitVoList()) {
                    productList.add(productData.getGoodsDto());
                }
            }
            floorTab.setProductBeanList(productList);
        }
        setTitle(presellData.getData().getShowName());
        mPresellData = presellData;
        // mTabTitles and MyAdapter.getItem both read getSpecialShowcaseTitleVoList from the same
        // response, so position n in the tabs and in the pages refers to the same floor.
        mTabTitles = presellData.getData().getSpecialShowcaseTitleVoList();
        // A new adapter is built on every response and handed to the pager in initFragment,
        // replacing any previous one.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        initFragment();

    }








    @Override
    public void bindBannerData(String id, FesivalActBannerData.FestivalActBanner bannerData) {
        //banner广告
        if (bannerData != null && bannerData.getSpecialActivity() != null){
            // When the activity name is present, it overrides the title.
            setTitle(bannerData.getSpecialActivity().getActName());
        }
        List<HomeGridModuleBean> imgLists = new ArrayList<>();
        if (bannerData != null && bannerData.getBanner() != null) {
            imgLists = bannerData.getBanner();
        }
        // With no banners, one empty HomeGridModuleBean is added so the header is built with one
        // item rather than none.
        if (ListUtils.isEmpty(imgLists)) {
            imgLists.add(new HomeGridModuleBean());
        }

        LiveBannerHeadView mHeadView = new LiveBannerHeadView(this,id, imgLists);
        // The height is 0.42666668 of the display width, converted to dp. On a 1080 px wide screen
        // the product 460.8 is truncated to 460 px before conversion.
        mHeadView.setViewHeight(UIHelper.px2dip(this, (int) (UIHelper.getDisplayWidth() * 0.42666668f)));
        // The old header is cleared first so that repeated banner callbacks do not stack views.
        mBannerRv.removeAllViews();
        mBannerRv.addView(mHeadView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setListener() {

    }


    class MyAdapter extends MyFragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles.get(position).getTitleName();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its floor and the image domain that the response supplies for image
            // paths.
            return FesDetailProductFragment.getInstance(mPresellData.getData().getSpecialShowcaseTitleVoList().get(position),mPresellData.getImgDomain());
        }
    }

}
