/*
 * Seller shop home screen. onCreate inflates a data-bound layout and hands its root to the base
 * class. Each resume asks the presenter for shop info, and the view callbacks setDataForShop and
 * setDataForOrderS fill the shop header and the order counters. setDataForShop also caches the
 * image domain and seller user, which the shop-info click needs. Clicks on tiles and menu entries
 * are dispatched by view id to other seller screens.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopmineBinding;
import com.gr.hj.module.seller.presenter.ShopMinePresenter;
import com.gr.hj.module.seller.view.IShopMineView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.seller.SellerOrdersData;
import com.gr.model.seller.SellerUserData;

import java.text.DecimalFormat;

/**
 * 卖家-店铺-首页
 */
public class ShopMineActivity extends BasicActivity implements IShopMineView {

    ActivityShopmineBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and without attaching; the binding is kept so later methods can
        // reach views as typed fields.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shopmine, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so balance and counters are re-requested after
        // visiting the screens opened from here. Relies on mPresenter already having been created
        // through getPresenter.
        mPresenter.getShopInfo();
    }

    @Override
    public void bindData() {
        setTitle("我的店铺");
    }

    @Override
    public void setListener() {
        // Every view is registered with this activity, and onClick picks the action by id; ids
        // with no case in the switch reach only super.onClick.
        mBinding.lyTodayorderc.setOnClickListener(this);
        mBinding.lyWsend.setOnClickListener(this);
        mBinding.lyService.setOnClickListener(this);
        mBinding.lyTodayordert.setOnClickListener(this);
        mBinding.lyTodayorderv.setOnClickListener(this);
        mBinding.lyCash.setOnClickListener(this);
        mBinding.tvRefund.setOnClickListener(this);
        mBinding.tvPromag.setOnClickListener(this);
        mBinding.tvTradeorder.setOnClickListener(this);
        mBinding.tvShopmag.setOnClickListener(this);
        mBinding.tvTrade.setOnClickListener(this);
        mBinding.tvCashmag.setOnClickListener(this);
        mBinding.tvSupply.setOnClickListener(this);
        mBinding.lyInfo.setOnClickListener(this);
    }

    private ShopMinePresenter mPresenter;

    @Override
    public ShopMinePresenter getPresenter() {
        // Lazily created once; later calls return the same instance.
        if (mPresenter == null)
            mPresenter = new ShopMinePresenter(this, this);
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_todayorderc:
                // The today-order tile passes an empty status with the flag set, while the
                // trade-order entry passes an empty status with it cleared.
                TradeOrderActivity.startMe(this, "", true);
                break;
            case R.id.ly_wsend:
                // Passes a fixed status code rather than an empty one, so the order list opens
                // filtered.
                TradeOrderActivity.startMe(this, "31", false);
                break;
            case R.id.ly_service:
            case R.id.tv_refund:// 退款管理
                // The service tile and the refund entry fall through to the same after-service
                // screen, showing all orders.
                SellerAfterServiceActivity.startMe(this, SellerAfterServiceActivity.TYPE_ALL_ORDER);
                break;
            case R.id.tv_promag:// 商品管理
                CommodityManagementActivity.startMe(this, 0);
                break;
            case R.id.tv_tradeorder:// 交易订单
                TradeOrderActivity.startMe(this, "", false);
                break;
            case R.id.ly_info:
            case R.id.tv_shopmag:// 店铺管理
                // 店铺信息尚未加载时不跳转
                if (sellerUser != null) {
                    // The logo URL is the cached image domain concatenated with the relative logo
                    // path, the same form used for the header thumbnail.
                    ShopInfoActivity.startMe(this, sellerUser.getShopName(), imgdomain + sellerUser.getShopLogo(), sellerUser.getShopId());
                }
                break;
            case R.id.tv_trade:// 交易记录
                TransactionBillActivity.startMe(this, 0);
                break;
            case R.id.ly_cash:
            case R.id.tv_cashmag:// 提现管理
                CashMagActivity.startMe(this);
                break;
            case R.id.tv_supply: // 供应信息
                SupplyActivity.startMe(this, 0);
                break;
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        // A network-error retry repeats the shop-info request made on resume.
        mPresenter.getShopInfo();
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ShopMineActivity.class));
    }

    /**
     * Always two decimals and at least one integer digit, e.g. 12.5 becomes "12.50" and 0.5
     * becomes "0.50".
     */
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");

    /**
     * Null until the first setDataForShop call.
     */
    String imgdomain;

    /**
     * Null until shop info arrives; the shop-management clicks check it before navigating.
     */
    SellerUserData.SellerUser sellerUser;

    /**
     * 店铺信息
     */
    @Override
    public void setDataForShop(SellerUserData sellerUserData) {
        // Expects sellerUserData and its inner data to be non-null.
        imgdomain = sellerUserData.getImgDomain();
        sellerUser = sellerUserData.getData();
        FrescoUtils.showThumb(sellerUserData.getImgDomain() + sellerUserData.getData().getShopLogo(), mBinding.icon);
        mBinding.tvShopname.setText(sellerUserData.getData().getShopName());
        // Balance is shown with two decimals through mFormat.
        mBinding.tvMoney.setText(mFormat.format(sellerUserData.getData().getBalance()) + "");
    }

    /**
     * 订单
     */
    @Override
    public void setDataForOrderS(SellerOrdersData sellerOrdersData) {
        mBinding.tvTorder.setText(sellerOrdersData.getData().getOrderCountsToday() + "");
        mBinding.tvWsend.setText(sellerOrdersData.getData().getNotDelivered() + "");
        mBinding.tvOservice.setText(sellerOrdersData.getData().getProblemOrder() + "");
        mBinding.tvOtmoney.setText(mFormat.format(sellerOrdersData.getData().getOrderAmountToday()) + "");
        mBinding.tvOtcount.setText(sellerOrdersData.getData().getOrderPayToday() + "");
    }
}
