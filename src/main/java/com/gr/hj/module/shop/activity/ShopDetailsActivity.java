/*
 * Shows a merchant's introduction page. bindData reads the shop id from the launching intent and
 * asks the presenter for shop info; setData(ShopInfoData) then fills the company name, renders the
 * profile and notice HTML in web views, stores the image domain and requests enterprise details.
 * setData(ShopDetailsData.ShopDetails) fills phone and address and builds a banner of business and
 * licence images, prefixing each path with the stored image domain. The QR button forwards stored
 * shop fields to ShopQRActivity, and the home button opens ShopActivity and closes this page. The
 * shop id, image domain and shop details are fields shared across these callbacks.
 */
package com.gr.hj.module.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopDetailsBinding;
import com.gr.hj.module.common.activity.BrowsePhotoActivity;
import com.gr.hj.module.shop.adapter.ImageAdapter;
import com.gr.hj.module.shop.presenter.ShopDetailsPresenter;
import com.gr.hj.module.shop.view.IShopDetailsView;
import com.gr.hj.utils.UIHelper;
import com.gr.model.shop.ShopDetailsData;
import com.gr.model.shop.ShopInfoData;
import com.gr.utils.ext.ToastUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商户详情
 */
public class ShopDetailsActivity extends BasicActivity implements IShopDetailsView {
    ShopDetailsPresenter mPresenter;
    ActivityShopDetailsBinding mBinding;
    /**
     * Set by setData(ShopInfoData) and null until shop info arrives, which the QR button checks
     * before opening the QR page.
     */
    ShopInfoData.ShopDetails shopDetails;
    /**
     * Image domain from the shop info response, prepended to each relative image path before it is
     * loaded or passed on.
     */
    String imgpath;
    private String id;

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shop_details, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void bindData() {
        setTitle("商家介绍");
        // The "id" extra is kept in a field because reloads, the shop-home button and the
        // enterprise request all reuse it.
        id = getIntent().getStringExtra("id");
        mPresenter.getByShop(id);
    }

    @Override
    public void setListener() {
        mBinding.btnQr.setOnClickListener(this);
        mBinding.btnGotoShopHome.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is created lazily here and nowhere else, so bindData and
        // reloadDataIfNetworkError depend on this method having been called first.
        if (mPresenter == null) {
            mPresenter = new ShopDetailsPresenter(this, this);
        }
        return mPresenter;
    }


    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getByShop(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto_shop_home:
                ShopActivity.startMe(this, id);
                // finish closes this page, so it is not left behind the shop home page.
                finish();
                break;
            case R.id.btn_qr:
                // The QR page opens only when shop info has loaded and carries a non-empty applets
                // URL; otherwise a toast says the shop has no QR code yet.
                if (shopDetails != null && shopDetails.getAppletsUrl() != null && !shopDetails.getAppletsUrl().equals("")) {
                    Intent intent = new Intent(ShopDetailsActivity.this, ShopQRActivity.class);
                    intent.putExtra("appletsUrl", imgpath + shopDetails.getAppletsUrl());
                    // getId() must be a numeric string here, because Integer.parseInt throws on
                    // anything else.
                    intent.putExtra("shopId", Integer.parseInt(shopDetails.getId()));
                    intent.putExtra("shopName", shopDetails.getShopName());
                    intent.putExtra("shopLogo", imgpath + shopDetails.getShopLogo());
                    startActivity(intent);
                } else {
                    ToastUtils.show(ShopDetailsActivity.this, "还没有店铺二维码");
                }

                break;
        }
    }

    @Override
    public void setData(ShopDetailsData.ShopDetails shopDetails) {
        if (shopDetails != null) {
            mBinding.tvPhone.setText(shopDetails.getCompanyPhone() == null ? "" : shopDetails.getCompanyPhone());
            // Province, city and county are joined with single spaces, so "A", "B" and "C" give "A
            // B C".
            mBinding.tvAddress.setText(shopDetails.getProvince() + " " + shopDetails.getCity() + " " + shopDetails.getCounty());
            // The list holds zero, one or two images, business image first and licence image
            // second, so a banner position is also an index into this list.
            List<String> mDatas = new ArrayList<>();
            if (shopDetails.getBusinessUrl() != null) {
                mDatas.add(imgpath + shopDetails.getBusinessUrl());
            }
            if (shopDetails.getLicenseUrl() != null) {
                mDatas.add(imgpath + shopDetails.getLicenseUrl());
            }
            mBinding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(new ImageAdapter(mDatas))
                    .setIndicator(new RectangleIndicator(this))
                    .setIndicatorNormalWidth(UIHelper.dip2px(12))
                    .setIndicatorSelectedWidth(UIHelper.dip2px(12))
                    .setIndicatorSpace(UIHelper.dip2px(5))
                    .setIndicatorHeight(UIHelper.dip2px(2))
                    .setIndicatorSelectedColorRes(R.color.line_selectcolor);
            mBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The cast holds because mDatas was created as an ArrayList; the clicked
                    // position opens the same image in the photo browser.
                    BrowsePhotoActivity.startMe(ShopDetailsActivity.this, (ArrayList<String>) mDatas, position);
                }
            });
        }

    }

    @Override
    public void setData(ShopInfoData shopInfoData) {

        // When the response has no data, the method returns before setting imgpath or requesting
        // enterprise details.
        shopDetails = shopInfoData.getData();
        if (shopDetails == null) {
            return;
        }
        mBinding.tvCompanyName.setText(shopDetails.getCompanyName() == null ? "" : shopDetails.getCompanyName());
        if (shopInfoData.getData().getShopProfile() != null) {
            // The profile fragment is wrapped in a minimal HTML page whose viewport blocks zooming
            // and whose CSS scales images to full width and draws paragraphs in white with no
            // margin.
            String profileData = "<html><head>" +
                    "  <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                    "    <meta name=\"format-detection\" content=\"telephone=no\">" +
                    "<style type=\"text/css\"> img {width:100%;height:auto;}" +
                    "p { margin: 0;" +
                    "padding: 0; color:#fff;}" +
                    "</style>" +
                    "</head>" + shopInfoData.getData().getShopProfile() + "</body></html>";

            mBinding.tvDetails.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            // The later resource call replaces the transparent colour, giving the page the
            // title-bar colour as a backdrop for the white paragraph text.
            mBinding.tvDetails.setBackgroundResource(R.color.colorTitleBar);
            mBinding.tvDetails.loadDataWithBaseURL(null, profileData, "text/html", "utf-8", null);
        }
        if (shopInfoData.getData().getShopNotice() != null) {
            // The notice uses the same HTML wrapper and styling as the profile.
            String profileData = "<html><head>" +
                    "  <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                    "    <meta name=\"format-detection\" content=\"telephone=no\">" +
                    "<style type=\"text/css\"> img {width:100%;height:auto;}" +
                    "p { margin: 0;" +
                    "padding: 0; color:#fff;}" +
                    "</style>" +
                    "</head>" + shopInfoData.getData().getShopNotice() + "</body></html>";
            mBinding.tvShopNotice.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            mBinding.tvShopNotice.setBackgroundResource(R.color.colorTitleBar);
            mBinding.tvShopNotice.loadDataWithBaseURL(null, profileData, "text/html", "utf-8", null);
        }
        // imgpath is stored before enterprise details are requested, so image URLs built from that
        // response can use it.
        imgpath = shopInfoData.getImgDomain();
        mPresenter.getEnterprise(id);
    }
}
