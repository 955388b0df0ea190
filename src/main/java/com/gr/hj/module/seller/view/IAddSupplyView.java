/*
 * View callbacks for the add-supply screen: the presenter pushes category, SupplyUtil and city
 * lists, then reports image uploads, publish and save results, and asks for the city picker.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public interface IAddSupplyView extends IBaseView {

    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> catChilds);

    void setDataForUtil(List<SupplyUtilData.SupplyUtil> supplyUtils);

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> citys);

    void uploadImgFileSuccess(String imgUrl, int type);

    void publishSuccess();

    void saveSuccess();

    void onShowCityDialog();
}
