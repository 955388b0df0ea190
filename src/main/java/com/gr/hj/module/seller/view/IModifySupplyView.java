/*
 * View callbacks for editing an existing supply: the same category, SupplyUtil and city lists as
 * adding, plus the SupplyDetailData to prefill, the image upload result, publish and update
 * results, and a city picker request.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.SupplyDetailData;

import java.util.List;

public interface IModifySupplyView extends IBaseView {

    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> catChilds);

    void setDataForUtil(List<SupplyUtilData.SupplyUtil> supplyUtils);

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> citys);

    void setSupply(SupplyDetailData supplyDetailData);

    void uploadImgFileSuccess(String imgUrl, int type);

    void publishSuccess();

    void updateSuccess();

    void onShowCityDialog();
}
