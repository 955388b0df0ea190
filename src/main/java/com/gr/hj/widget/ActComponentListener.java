/*
 * Maps a jump-type route string to the screen it opens, and starts that screen when onClick runs.
 * The constructor captures the context weakly, together with the route and its parameter. onClick
 * first tries exact route matches and then falls back to substring checks. It forwards params to
 * the screens that need an id or key.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.text.TextUtils;

import com.gr.hj.module.coupon.activity.CouponCentreActivity;
import com.gr.hj.module.home.activity.AboutActivity;
import com.gr.hj.module.home.activity.FestivalActActivity;
import com.gr.hj.module.home.activity.LiveActivity;
import com.gr.hj.module.home.activity.NewActivity;
import com.gr.hj.module.home.activity.SupplyApplyActivity;
import com.gr.hj.module.product.activity.GlobalSearchResultActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.shop.activity.ShopActivity;

import java.lang.ref.WeakReference;

public class ActComponentListener {
    /**
     * Held weakly so a long-lived listener doesn't keep the Context from being collected.
     * mContext.get() can then return null, and that null is passed straight to startMe.
     */
    private final WeakReference<Context> mContext;

    private final String actName;
    private final String jumpType;
    private final String params;

    public ActComponentListener(Context context, String actName, String jumpType, String params) {
        mContext = new WeakReference<>(context);
        this.actName = actName;
        this.jumpType = jumpType;
        this.params = params;
    }

    public void onClick() {
        // Null or empty routes do nothing, which also keeps null out of the String switch, where
        // it would throw NullPointerException.
        if (TextUtils.isEmpty(jumpType)) {
            return;
        }
        switch (jumpType) {
            case "#/aboutInfo/":
                AboutActivity.startMe(mContext.get());
                break;
            case "#/speciaLive/":
                LiveActivity.startMe(mContext.get());
                break;
            case "#/newsInfo/":
                NewActivity.startMe(mContext.get());
                break;
            case "#/gxInfo/":
                // Both "#/gxInfo/" and "#/gy/" open SupplyApplyActivity with 1, while "#/xq/"
                // opens it with 2.
                SupplyApplyActivity.startMe(mContext.get(), 1);
                break;
            case "#/xq/":
                SupplyApplyActivity.startMe(mContext.get(), 2);
                break;
            case "#/gy/":
                SupplyApplyActivity.startMe(mContext.get(), 1);
                break;
            case "#/voucher/":
                CouponCentreActivity.startMe(mContext.get());
                break;
            case "#/searchInfo/":
                GlobalSearchResultActivity.startMe(mContext.get(), "", 1);
                break;
            case "#/catogery/":
                // The category and brand routes share one search screen and differ only in the
                // type constant, with params as the key and an empty second string.
                GlobalSearchResultActivity.startMe(mContext.get(), params, "", GlobalSearchResultActivity.Type_Category);
                break;
            case "#/brand/":
                GlobalSearchResultActivity.startMe(mContext.get(), params, "", GlobalSearchResultActivity.Type_Brand);
                break;
            case "#/activity/":
                FestivalActActivity.startMe(mContext.get(), params);
                break;
            case "#/shopMain/":
                ShopActivity.startMe(mContext.get(), params);
                break;
            case "#/shopPro/":
                ShopActivity.startMe(mContext.get(), params, 2);
                break;
            default:
                // Unmatched routes are tested by substring in this order, so a route containing
                // both "goodsInfo" and "activity" opens product detail. For example,
                // "#/activity/12" misses the exact "#/activity/" case but still reaches
                // FestivalActActivity here. A route matching none of the checks does nothing.
                if (jumpType.contains("goodsInfo")) {
                    ProductDetailActivity.startMe(mContext.get(), params);
                } else if (jumpType.contains("activity")) {
                    FestivalActActivity.startMe(mContext.get(), params);
                } else if (jumpType.contains("goodsId")) {
                    ProductDetailActivity.startMe(mContext.get(), params);
                }
                break;
        }
    }
}
