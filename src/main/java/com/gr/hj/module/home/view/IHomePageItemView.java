/*
 * IBaseView contract that receives a HomeView through setData and a HouseBindData through bind.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.HomeViewData;
import com.gr.model.home.HouseBindData;

public interface IHomePageItemView extends IBaseView {
    void setData(HomeViewData.HomeView view);

    void bind(HouseBindData data);
}
