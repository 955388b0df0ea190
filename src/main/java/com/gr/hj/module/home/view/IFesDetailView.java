/*
 * IBaseView contract that takes a FestivalDetailData through bindFloowData and, separately, a
 * FestivalActBanner paired with an image domain string through bindBannerData.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.FesivalActBannerData;
import com.gr.model.home.FestivalDetailData;

public interface IFesDetailView extends IBaseView {
    void bindFloowData(FestivalDetailData data);

    void bindBannerData(String imgDoMain, FesivalActBannerData.FestivalActBanner bannerBeans);

}
