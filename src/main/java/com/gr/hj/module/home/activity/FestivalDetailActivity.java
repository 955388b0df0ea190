/*
 * Shows a presale page with a floor image at the top and a tabbed pager of product fragments, one
 * tab per showcase floor. startMe passes the activity id in the Intent. bindData and
 * reloadDataIfNetworkError send that id to the presenter from getPresenter, which answers through
 * bindFloowData. That callback fills each floor's product list, sets the title, loads the floor
 * image, stores the response and installs a new pager adapter. The adapter's page count and
 * fragments come from the same floor list. The banner callback of IFesDetailView does nothing
 * here.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.fragment.FesDetailProductFragment;
import com.gr.hj.module.home.presenter.FesDetailPresenter;
import com.gr.hj.module.home.view.IFesDetailView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.FesivalActBannerData;
import com.gr.model.home.FestivalDetailData;
import com.gr.model.home.FestivalPageData;
import com.gr.model.product_entity.ProductBean;
import com.gr.ui.CustomSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售页面
 */
public class FestivalDetailActivity extends BasicActivity implements IFesDetailView {
    CustomSlidingTabLayout mIndicator;
    ViewPager mViewPager;
    List<FestivalPageData.FloorTab> mTabTitles = new ArrayList<>();
    MyAdapter mAdapter;
    private final boolean showMore = false;
    private View mEmptyView;
    SimpleDraweeView simpleDraweeView;

    private TextView mEmptyTv;
    private FestivalDetailData mPresellData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_fesdetail);
    }

    /**
     * The key "actId" must match the one that bindData and reloadDataIfNetworkError read.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, FestivalDetailActivity.class);
        intent.putExtra("actId", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mIndicator = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
        mEmptyView = findViewById(R.id.empty_view);
        mEmptyTv = findViewById(R.id.tv_sub_tips);
        simpleDraweeView = findViewById(R.id.img_good);
    }

    @Override
    public void bindData() {
        mPresenter.getPresell(getIntent().getStringExtra("actId"));
    }

    private void initFragment(){
        // Up to three tabs are spread equally over the strip; four or more keep the layout's
        // default spacing.
        if (mTabTitles.size() <= 3) {
            mIndicator.setTabSpaceEqual(true);
        }
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);

    }


    /**
     * Created lazily by getPresenter; bindData and reloadDataIfNetworkError rely on it already
     * being set.
     */
    FesDetailPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FesDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getPresell(getIntent().getStringExtra("actId"));
    }

    @Override
    public void bindFloowData(FestivalDetailData presellData) {
        // Floors come from getShowcaseTitleVoList. A floor with a null entry list still gets an
        // empty product list, so no floor carries null.
        for (FestivalPageData.FloorTab floorTab : presellData.getData().getShowcaseTitleVoList()) {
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
        // The image URL is the response's image domain followed by the floor image path, and it is
        // shown as a thumbnail in the top view.
        FrescoUtils.showThumb(presellData.getImgDomain() + presellData.getData().getFloorImg(),simpleDraweeView);
        // The tabs and MyAdapter.getItem both read getShowcaseTitleVoList of the stored response,
        // which keeps tab positions and pages aligned.
        mTabTitles = presellData.getData().getShowcaseTitleVoList();
        mAdapter = new MyAdapter(getSupportFragmentManager());
        initFragment();

    }


    @Override
    public void bindBannerData(String id,FesivalActBannerData.FestivalActBanner bannerData){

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
            // Each page receives its floor and the image domain used to resolve its image paths.
            return FesDetailProductFragment.getInstance(mPresellData.getData().getShowcaseTitleVoList().get(position),mPresellData.getImgDomain());
        }
    }

}
