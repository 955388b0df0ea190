/*
 * IBaseView contract that receives HomeGridData through setBannerData, HomeLiveData with an int
 * page through onRecommendData, and a data-less onEmptyData call.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.HomeGridData;
import com.gr.model.home.HomeLiveData;

public interface IHomeLiveView extends IBaseView {
    void setBannerData(HomeGridData data);

    void onRecommendData(HomeLiveData homeLiveData, int page);

    void onEmptyData();
}
