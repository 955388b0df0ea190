/*
 * Callbacks for the add-address screen: the saved address once adding finishes, plus province,
 * city and district lists for the pickers.
 */
package com.gr.hj.module.mine.address_mag.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HJAddressEntity;
import com.gr.model.common_entity.HJPlaceBean;

import java.util.List;

public interface IAddAddressView extends IBaseView {
    void onAddFinish(HJAddressEntity bean);   //新增地址完成

    void setDataForProvince(List<HJPlaceBean.PlaceInfo> data);

    void setDataForCity(List<HJPlaceBean.PlaceInfo> data);

    void setDataForArea(List<HJPlaceBean.PlaceInfo> data);
}
