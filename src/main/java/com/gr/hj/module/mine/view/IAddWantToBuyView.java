/*
 * Callbacks for the add form: publish and save success, SupplyUtil, category and province lists to
 * bind, and a request to show the city dialog.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public interface IAddWantToBuyView extends IBaseView {
    void publishSuccess();
    void saveSuccess();
    void setDataForUtil(List<SupplyUtilData.SupplyUtil> data);
    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> data);
    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> data);
    void onShowCityDialog();
}
