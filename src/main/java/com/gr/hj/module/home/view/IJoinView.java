/*
 * IBaseView contract with the same three methods as IJoinShopView: an ImgCode receiver, an
 * argument-less onShowCityDialog, and a receiver for a ProvinceInfo list.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public interface IJoinView extends IBaseView {
    void bindImgCodeData(ImgCodeBean.ImgCode code);

    void onShowCityDialog();

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> provinceInfos);
}
