/*
 * Builds the home screen, fills it from one home-data response, and routes taps on its tiles to
 * other screens. initView inflates the data-bound layout and opens the city preferences. Each
 * onResume shows the saved city name and, when a city code is stored, asks the presenter for that
 * city's data. The presenter answers through setData, which fills the banner, the notice flipper,
 * the bill card and the default house. Repair, complaint and bill tiles read the host
 * MainActivity's bindFlag and show its bind-house dialog when no house is bound.
 */
package com.gr.hj.module.home.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentHomeMainBinding;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.AccessControlListActivity;
import com.gr.hj.module.home.activity.HousesBillActivity;
import com.gr.hj.module.home.activity.MyHousesActivity;
import com.gr.hj.module.home.activity.PropertyNoticeActivity;
import com.gr.hj.module.home.activity.SearchGoodsActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.home.activity.TypeGoodsActivity;
import com.gr.hj.module.home.presenter.HomePagePresenter;
import com.gr.hj.module.home.view.IHomePageItemView;
import com.gr.hj.module.mine.activity.ApplyForRepairActivity;
import com.gr.hj.module.mine.activity.ComplaintActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.shop.adapter.ImageAdapter;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.home.HomeCacheData;
import com.gr.model.home.HomeViewData;
import com.gr.model.home.HouseBindData;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :首页
 */
public class HomeFragment extends BasicFragment implements IHomePageItemView {
    HomeCacheData homeCacheData;
    boolean isLogin;
    SharedPreferences preferences;
    FragmentHomeMainBinding mBinding;
    private HomePagePresenter mPresenter;
    /**
     * True only after the latest setData carried a new unit payment; until any data arrives it
     * stays false, so the bill tile shows a toast.
     */
    private boolean lookBill = false;
    public HomeCacheData getHomeCacheData() {
        return homeCacheData;
    }

    public void setHomeCacheData(HomeCacheData homeCacheData) {
        this.homeCacheData = homeCacheData;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The login state is read again on every show or hide, so it follows logins made on other
        // screens.
        isLogin = UserOperation.getInstance().isUserLogin();
        setNeedChangeTitleBar(true);
    }

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        // The city name and code that onResume reads come from this preferences file, which is
        // named by SwitchCityActivity.
        preferences = getActivity().getSharedPreferences(SwitchCityActivity.locationCityInfo, Context.MODE_PRIVATE);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_home_main, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the city picker updates the label and
        // reloads data. mPresenter is only assigned in getPresenter, so that method must have run
        // before this point.
        mBinding.tvCity.setText(preferences.getString(SwitchCityActivity.cityName, ""));
        // No request is made while no city code is stored, for example before any city has been
        // chosen.
        if (!preferences.getString(SwitchCityActivity.cityCode, "").equals("")) {
            mPresenter.getHomeData(preferences.getString(SwitchCityActivity.cityCode, ""));
        }
        setNeedChangeTitleBar(true);
    }

    @Override
    public void setListener() {
        mBinding.llPropertyNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PropertyNoticeActivity.startMe(getContext());
            }
        });
        mBinding.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PropertyNoticeActivity.startMe(getContext());
            }
        });
        mBinding.llMyHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyHousesActivity.startMe(getContext());
            }
        });
        mBinding.llHouseBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind dialog comes first; a bound house with no payment in the last response
                // gets the "no bill" toast instead of the bill screen.
                if (((MainActivity) getActivity()).bindFlag == 0) {
                    ((MainActivity) getActivity()).mBindHouseDialog.show();
                } else if (lookBill) {
                    HousesBillActivity.startMe(getContext());
                } else {
                    Utils.showToast("暂无房屋账单");
                }
            }
        });
        mBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchCityActivity.startMe(getContext());
            }
        });

        // Repair and complaint requests both require a bound house; with bindFlag 0 the bind
        // dialog opens instead.
        mBinding.cvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivity) getActivity()).bindFlag == 0) {
                    ((MainActivity) getActivity()).mBindHouseDialog.show();
                } else {
                    ApplyForRepairActivity.startMe(getContext());
                }
            }
        });
        mBinding.cvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivity) getActivity()).bindFlag == 0) {
                    ((MainActivity) getActivity()).mBindHouseDialog.show();
                } else {
                    ComplaintActivity.startMe(getContext());
                }
            }
        });
        // These five views share this fragment's onClick rather than separate listeners.
        mBinding.rlJumpHj.setOnClickListener(this);
        mBinding.rlJumpService.setOnClickListener(this);
        mBinding.rlJumpGroup.setOnClickListener(this);
        mBinding.llOpenDoor.setOnClickListener(this);
        mBinding.rlJumpShopping.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four jump tiles all hand off to MainActivity.jump(); only the door tile opens a
        // screen of its own.
        switch (v.getId()) {
            case R.id.rl_jump_hj:
            case R.id.rl_jump_service:
            case R.id.rl_jump_group:
            case R.id.rl_jump_shopping:
                ((MainActivity) getActivity()).jump();
                break;
            case R.id.ll_open_door:
                AccessControlListActivity.startMe(getContext());
                break;
        }
    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    @Override
    public HomePagePresenter getPresenter() {
        // The presenter is created once on first request and reused after that, so onResume and
        // reloads all talk to the same instance.
        if (mPresenter == null) {
            mPresenter = new HomePagePresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void bindData() {

    }

    /**
     * The shop id is placed in the arguments bundle under "shopId".
     */
    public static HomeFragment newInstance(String shopId){
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void setData(HomeViewData.HomeView data) {
        List<HomeViewData.HomeBanner> banners = data.getBanner();
        List<HomeViewData.Notice> notices = data.getNotice();
        // With a null or empty banner list, the banner keeps whatever adapter and listener it had
        // before.
        if (banners != null && banners.size() > 0) {
            // Only the image URLs go to the adapter; the full banner objects stay in banners for
            // click handling.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                list.add(banners.get(i).getImg_url());
            }
            mBinding.bannerHome.setAdapter(new ImageAdapter(list))
                    .setIndicator(new RectangleIndicator(getContext()))
                    .setIndicatorNormalWidth(UIHelper.dip2px(12))
                    .setIndicatorSelectedWidth(UIHelper.dip2px(12))
                    .setIndicatorSpace(UIHelper.dip2px(5))
                    .setIndicatorHeight(UIHelper.dip2px(2))
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, UIHelper.dip2px(10)))
                    .setIndicatorSelectedColorRes(R.color.line_selectcolor);
            mBinding.bannerHome.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                       // The click position indexes the same banners list the URLs were built
                       // from. Jump type "3" opens a search for jump_input, "4" a category with
                       // its title, and "5" a product detail; any other type does nothing.
                       HomeViewData.HomeBanner banner = banners.get(position);
                     if (banner.getJump_type().equals("3")) {
                         SearchGoodsActivity.startMe(getContext(), banner.getJump_input());
                    } else if (banner.getJump_type().equals("4")) {
                         TypeGoodsActivity.startMe(getContext(), banner.getJump_input(), banner.getTitle());
                    } else if (banner.getJump_type().equals("5")) {
                         ProductDetailActivity.startMe(getContext(), banner.getJump_input());
                    }
                }
            });
        }
        // The old notices are removed only when new ones arrive; an empty list leaves the flipper
        // as it was.
        if (notices != null && notices.size() > 0) {
            mBinding.viewFlipper.removeAllViews();
            for (HomeViewData.Notice notice : notices) {
                // Each notice gets its own inflated row, and the flipper cycles through those
                // rows.
                View view = View.inflate(getContext(), R.layout.layout_view_flipper, null);
                TextView textView = view.findViewById(R.id.tv_title);
                textView.setText(notice.getTitle());
                mBinding.viewFlipper.addView(view);
            }
        }
        // An unread count of 3, for example, shows as "3条未读".
        mBinding.tvNoticeNum.setText(data.getUnread_count() + "条未读");
        HomeViewData.NewUnitPayment unitPayment = data.getNew_unit_payment();
        // Month 5 with a receivable amount of 120 shows "5月-缴费账单" and "120元"; without a payment
        // both fields are masked with asterisks and the bill tile is disabled.
        if (unitPayment!=null) {
            lookBill = true;
            mBinding.tvBillTime.setText(unitPayment.getMonth() + "月-缴费账单");
            mBinding.tvBillMoney.setText(unitPayment.getReceivable_amount() + "元");
        } else {
            lookBill = false;
            mBinding.tvBillTime.setText("******");
            mBinding.tvBillMoney.setText("*****");
        }
        HomeViewData.DefaultHouse default_house = data.getDefault_house();
        // With no default house, the house name and unit keep their previous text.
        if (default_house!=null) {
            mBinding.tvHouseName.setText(default_house.getCommunity());
            mBinding.tvHouseUtil.setText(default_house.getUnit());
        }
    }
    @Override
    public void passPermission(String str) {

    }

    @Override
    public void bind(HouseBindData houseBindData) {

    }
}
