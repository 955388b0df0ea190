/*
 * Shows one home-page banner image with a title and subtitle taken from HomeProductData. A tap on
 * the image opens a screen chosen by the image's androidUrl. Fixed route strings open the about,
 * search, live, news or supply-apply screens. Other values open a product detail or a festival
 * activity page, using the last path segment as the code. The image height is tied to the display
 * width, so the banner keeps a constant aspect ratio.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.home.activity.AboutActivity;
import com.gr.hj.module.home.activity.FestivalActActivity;
import com.gr.hj.module.home.activity.LiveActivity;
import com.gr.hj.module.home.activity.NewActivity;
import com.gr.hj.module.home.activity.SupplyApplyActivity;
import com.gr.hj.module.home.presenter.ProductTitlePresenter;
import com.gr.hj.module.product.activity.GlobalSearchResultActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeProductData;
import com.gr.utils.ext.StringUtils;

public class ProductTitleView extends LinearLayout {
    SimpleDraweeView simpleDraweeView;
    HomeProductData bean;
    private ProductTitlePresenter mPresenter;
    private TextView tvTitle;
    private TextView tvSubtitle;

    public ProductTitleView(Context context, HomeProductData bean) {
        super(context, null);
        this.bean = bean;
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.view_homeact_producttitle, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.itemIcon);
        // The name object may be null, in which case the title keeps the layout's text; the
        // subtitle is set without a check.
        if (bean.getData().getName() != null) {
            tvTitle.setText(bean.getData().getName().getName());
        }
        tvSubtitle.setText(bean.getData().getTitle());

        // The height is 0.22792023 of the display width; on a 1080 px display that is 246.15,
        // truncated to 246 px.
        int   tvHeight = (int)(UIHelper.getDisplayWidth() * 0.22792023F);
        simpleDraweeView.getLayoutParams().height = tvHeight;

        simpleDraweeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty androidUrl makes the tap do nothing.
                if (!StringUtils.isEmpty( bean.getData().getImg().getAndroidUrl())) {
                    // Takes the text after the last slash; for "#/goodsInfo/123" the code is
                    // "123", while for the fixed routes, which end in a slash, it is empty and
                    // unused.
                    String code = bean.getData().getImg().getAndroidUrl().substring(bean.getData().getImg().getAndroidUrl().lastIndexOf("/") + 1);
                    // The fixed routes must match exactly, including the leading "#/" and the
                    // trailing slash.
                    switch (bean.getData().getImg().getAndroidUrl()) {
                        case "#/aboutInfo/":
                            AboutActivity.startMe(getContext());
                            break;
                        case "#/searchInfo/":
                            GlobalSearchResultActivity.startMe(getContext(),"",1);
                            break;
                        case "#/speciaLive/":
                            LiveActivity.startMe(getContext());
                            break;
                        case "#/newsInfo/":
                            NewActivity.startMe(getContext());
                            break;
                        case "#/gxInfo/":
                            SupplyApplyActivity.startMe(getContext(), 1);
                            break;
                        default:
                            // "goodsInfo" is checked before "activity", so a URL containing both
                            // opens the product detail; a URL containing neither does nothing.
                            if (bean.getData().getImg().getAndroidUrl().contains("goodsInfo")) {
                                ProductDetailActivity.startMe(getContext(), code);
                            } else if (bean.getData().getImg().getAndroidUrl().contains("activity")) {
                                FestivalActActivity.startMe(getContext(), code);
                            }
                    }
                }
            }
        });
        // The domain and path are joined with no separator, so one of them must supply the slash.
        FrescoUtils.showThumb(bean.getImgDomain() + bean.getData().getImg().getImagePath(), simpleDraweeView);
    }
}
