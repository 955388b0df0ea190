/*
 * Pops up a centered promotional image over a dimmed screen. In initDialog, the splash bean's pop
 * type selects a jump route string. Tapping the image hands that route, plus the bean's pop type
 * value, to the outer click listener, which decides what happens next, and the dialog stays open.
 * Within the dialog, the close button is the only view that dismisses it, and touches outside do
 * nothing.
 */
package com.gr.hj.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.DialogAdsBinding;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeSplashData;

public class HomeAdsDialog extends Dialog implements View.OnClickListener {

    DialogAdsBinding mBinding;
    HomeSplashData.HomeSplashBean splashBean;
    OutClickListener outClickListener;
    /**
     * Set once in initDialog from the pop type and read on every tap of the image.
     */
    String jumpUrl;

    public HomeAdsDialog(Context context, HomeSplashData.HomeSplashBean splashbean, OutClickListener outlistener) {
        super(context, R.style.CitySelectDialogStyle);
        splashBean=splashbean;
        outClickListener=outlistener;
        initDialog();
        initEvent();
    }

    private void initDialog(){
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ads, null, false);
        // Each type from 1 to 16 maps to one route: type 1 gives a bare name and the others give
        // hash routes. Any other type leaves jumpUrl null, and that null is still passed on when
        // the image is tapped.
        switch (splashBean.getPopType()){
            case 1://商品详情
                jumpUrl = "goodsInfo";
                break;
            case 2://商品类目
                jumpUrl = "#/catogery/";
                break;
            case 3://品牌街商铺页
                jumpUrl = "#/shopMain/";
                break;
            case 4://商铺商品
                jumpUrl = "#/shopPro/";
                break;
            case 5://营销活动
                jumpUrl = "#/activity/";
                break;
            case 6://直播列表
                jumpUrl = "#/speciaLive/";
                break;
            case 7:
                jumpUrl = "#/help/";
                break;
            case 8://品牌街
                jumpUrl = "#/brand/";
                break;
            case 9://优惠券
                jumpUrl = "#/voucher/";
                break;
            case 10://服务条款
                jumpUrl = "#/serviceInfo/";
                break;
            case 11:
                jumpUrl = "#/xq/";
                break;
            case 12:
                jumpUrl = "#/gy/";
                break;
            case 13://帮助中心
                jumpUrl = "#/customInfo/";
                break;
            case 14://加盟品牌街
                jumpUrl = "#/joinlzx/";
                break;
            case 15://加盟商铺
                jumpUrl = "#/joinShop/";
                break;
            case 16://关于我们
                jumpUrl = "#/aboutInfo/";
                break;
        }
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount=0.8f;
        lp.gravity=Gravity.CENTER;
        // The int screen width times 3 is divided by the double 3.5 and then truncated: on a 1080
        // px screen, 3240 / 3.5 = 925.7, which gives 925 px, about 86% of the width.
        lp.width = (int)(UIHelper.getDisplayWidth()*3/3.5);
        lp.windowAnimations=R.style.CitySelectDialogAnimation;
        dialogWindow.setAttributes(lp);
        // The image URL is the bean's domain followed by its pop image path, joined without a
        // separator.
        FrescoUtils.showThumb(splashBean.getImgdomain()+splashBean.getPopImgUrl(),mBinding.imgAds);
    }

    private void initEvent() {
        setCanceledOnTouchOutside(false);
        mBinding.imgAds.setOnClickListener(this);
        // Both views route to the same onClick, which tells them apart by view id.
        mBinding.imgClose.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.img_ads:
                // The dialog is not dismissed here; closing is left to the listener or the close
                // button.
                outClickListener.outClick(jumpUrl,splashBean.getPopTypeValue());
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
