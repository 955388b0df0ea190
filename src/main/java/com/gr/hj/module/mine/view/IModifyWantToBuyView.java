/*
 * Edit form callbacks: update and publish success, a SupplyDetailData used to fill the form, and
 * the same SupplyUtil, category, province and city dialog callbacks as IAddWantToBuyView.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.SupplyDetailData;

import java.util.List;

public interface IModifyWantToBuyView extends IBaseView {
    void updateSuccess();
    void publishSuccess();
    void setSupply(SupplyDetailData data);
    void setDataForUtil(List<SupplyUtilData.SupplyUtil> data);
    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> data);
    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> data);
    void onShowCityDialog();
}
