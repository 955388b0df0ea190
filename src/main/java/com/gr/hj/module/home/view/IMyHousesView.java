/*
 * IBaseView contract that delivers a HouseInfo list through setDataForView and a data-less
 * deleteSuccess notification.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.MyHouseListBean;

import java.util.List;

public interface IMyHousesView extends IBaseView {
    void setDataForView(List<MyHouseListBean.HouseInfo> houseInfos);

    void deleteSuccess();
}
