/*
 * Shows supply and demand listings: a banner at the top and, inside a StickyNavLayout, a two-tab
 * pager with one SupplyApplyFragment per tab. onCreate registers the activity with the app's
 * EventBus and onDestroy unregisters it, so clickCat receives "tag_catclick" events only while the
 * activity exists. bindData requests the banner from SAPresenter, and the reply arrives in
 * onPageBanner. 300 ms later bindData builds the pager, links the tab strip to it and selects the
 * tab that matches the type extra.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.androideventbus.EventBus;
import com.gr.hj.androideventbus.Subscriber;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.adapter.LiveBannerHolderView;
import com.gr.hj.module.home.fragment.SupplyApplyFragment;
import com.gr.hj.module.home.presenter.SAPresenter;
import com.gr.hj.module.home.view.ISAView;
import com.gr.hj.utils.StickyNavLayout;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.home.SABannerData;
import com.gr.ui.CustomSlidingTabLayout;
import com.gr.ui.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SupplyApplyActivity extends BasicActivity implements View.OnClickListener, ISAView {

    /**
     * 全部订单
     */
    public static final int TYPE_ALL_ORDER = 1;

    /**
     * 待付款
     */
    public static final int TYPE_WAIT_PAY = 2;

    /**
     * Key shared by the intent extra and the fragment arguments.
     */
    static final String TYPE = "type";

    private ViewPager mViewPager;
    CustomSlidingTabLayout mTab;

    SimpleDraweeView simpleDraweeView;
    ConvenientBanner convenientBanner;
    SAPresenter mPresenter;

    /**
     * Chosen tab type: 1 selects page 0 and 2 selects page 1; any other value leaves the current
     * page unchanged.
     */
    private int mType = TYPE_ALL_ORDER;

    private MyAdapter mAdapter;

    StickyNavLayout stickyNavLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_supplyapply);
        stickyNavLayout = findViewById(R.id.stick_ly);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        setTitle("供需信息");
        mViewPager = (ViewPager) Utils.findViewById(this, R.id.id_stickynavlayout_viewpager);
        simpleDraweeView = findViewById(R.id.img_good);
        convenientBanner = findViewById(R.id.convenientBanner);
        mTab = findViewById(R.id.id_stickynavlayout_indicator);
    }

    @Override
    public void reloadDataIfNetworkError() {
        super.reloadDataIfNetworkError();
        // Retries only the banner request; the pager is built once, in bindData.
        mPresenter.getBannerList(true);
    }


    @Override
    public void getDataFromIntent(Intent intent) {
        // Reads from getIntent() and defaults to TYPE_WAIT_PAY, so an activity started without the
        // extra opens on the second tab.
        mType = getIntent().getIntExtra(TYPE, TYPE_WAIT_PAY);
    }

    @Override
    public void bindData() {
        mPresenter.getBannerList(true);
        // The pager and tab wiring run 300 ms after bindData on a Handler; until then mAdapter is
        // null and no tab is selected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //横向ViewPager
                mAdapter = new MyAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(mAdapter);
                //viewpager关联到tab
                mTab.setViewPager(mViewPager);

                // Runs after the adapter is set, because setCurrentItem needs pages to exist.
                doSelectItem();
            }
        }, 300);
    }

    @Override
    public void setListener() {
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void doSelectItem() {
        switch (mType) {
            case TYPE_ALL_ORDER:
                mViewPager.setCurrentItem(0);
                break;
            case TYPE_WAIT_PAY:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageBanner(final SABannerData data) {
        //设置指示器位置
        convenientBanner.setPageIndicator(new int[]{R.drawable.oval_indicator_normal, R.drawable.oval_indicator_current});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Raw list with a single element, whatever getData returns, so the banner gets exactly one
        // page.
        List data_list = new ArrayList<>();
        data_list.add(data.getData());
        convenientBanner.setPages(new CBViewHolderCreator<LiveBannerHolderView>() {
            @Override
            public LiveBannerHolderView createHolder() {
                // Each holder gets the image domain from the reply and a fixed height of 160dp.
                LiveBannerHolderView holder = new LiveBannerHolderView(data.getImgDomain());
                holder.setHeight(UIHelper.dip2px(160));
                return holder;
            }
        }, data_list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SAPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * Builds both fragments up front; tab titles are matched to fragments by index, with demand
     * first and supply second.
     */
    class MyAdapter extends MyFragmentPagerAdapter {
        public ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = {"需求信息", "供应信息"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            // The first fragment gets type 1 and the second type 2, the same values that
            // doSelectItem maps to pages 0 and 1.
            fragments.add(newInstance(TYPE_ALL_ORDER));
            fragments.add(newInstance(TYPE_WAIT_PAY));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Passes the type to the fragment through its arguments, under the TYPE key.
     */
    private SupplyApplyFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        SupplyApplyFragment fragment = new SupplyApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void startMe(Context activity, int type) {
        // type should be TYPE_ALL_ORDER or TYPE_WAIT_PAY for doSelectItem to pick a tab.
        Intent intent = new Intent(activity, SupplyApplyActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "tag_catclick")
    public void clickCat(String type) {
        //点击供求子类
        stickyNavLayout.scrollBy(0, 500);

    }
}
