/*
 * IBaseView contract that receives an ImgCode through bindImgCodeData and a ProvinceInfo list
 * through setDataForCity, and has an argument-less onShowCityDialog; IJoinView declares the same
 * three methods.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public interface IJoinShopView extends IBaseView {
    void bindImgCodeData(ImgCodeBean.ImgCode code);

    void onShowCityDialog();

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> provinceInfos);
}
