/*
 * IBaseView contract with two data-less notifications, setDefHouseSuccess and deleteSuccess, a
 * ProvinceInfo list delivered through setDataForCity, and onShowCityDialog, which takes no
 * arguments.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public interface IHouseDetailView extends IBaseView {

    void setDefHouseSuccess();

    void deleteSuccess();

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> provinceInfos);

    void onShowCityDialog();

}
