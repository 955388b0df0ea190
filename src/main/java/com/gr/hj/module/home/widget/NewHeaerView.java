/*
 * Builds a vertical header holding an auto-turning image banner, filled from the NewsBannerData
 * passed to the constructor. Each page holder gets the data's image domain, and the page list
 * comes from getData.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBannerPointMiddle;
import com.gr.hj.R;
import com.gr.hj.module.home.adapter.NewsBannerHolderView;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.NewsBannerData;

public class NewHeaerView extends LinearLayout {

    ConvenientBannerPointMiddle convenientBanner;
    NewsBannerData mActData;

    public NewHeaerView(Context context, NewsBannerData actData) {
        super(context, null);
        // Must be assigned before initLayout, which reads it to build the banner pages.
        this.mActData = actData;
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.view_newstitle, this);
        convenientBanner = (ConvenientBannerPointMiddle) findViewById(R.id.convenientBanner);
        // Pages advance every 5000 ms.
        convenientBanner.startTurning(5000);
        convenientBanner.setPages(
                new CBViewHolderCreator<NewsBannerHolderView>() {
                    @Override
                    public NewsBannerHolderView createHolder() {
                        // A new holder is created per page, each with the same image domain.
                        return new NewsBannerHolderView(mActData.getImgDomain());
                    }
                }, mActData.getData())
                .setPageIndicator(new int[]{R.drawable.oval_indicator_normal, R.drawable.oval_indicator_current});
        // The indicator position is given as 135 dp and converted to pixels for the current screen
        // density.
        convenientBanner.setPageIndicatorAlign(UIHelper.dip2px(135));

    }
}
