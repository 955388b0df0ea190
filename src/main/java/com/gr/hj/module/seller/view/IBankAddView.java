/*
 * View callbacks for adding a bank entry: bank type and city lists to bind, the add result as a
 * BaseEntity, and a request to show the city picker.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.BankTypeData;

import java.util.List;

public interface IBankAddView extends IBaseView {

    void onBindBankTYpe(List<BankTypeData.BnakTypeBean> bnakTypeBeans);

    void onAddFinish(BaseEntity baseEntity);

    void onShowCityDialog();

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> citys);
}
