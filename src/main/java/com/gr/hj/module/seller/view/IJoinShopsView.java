/*
 * View callbacks for the shop opening form: the city list, existing ShopOpenData to bind, the
 * commit result and a request to show the city picker.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.ShopOpenData;

import java.util.List;

public interface IJoinShopsView extends IBaseView {

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> citys);

    void onCommitSuccess();

    void onShowCityDialog();

    void bindOpenData(ShopOpenData shopOpenData);
}
