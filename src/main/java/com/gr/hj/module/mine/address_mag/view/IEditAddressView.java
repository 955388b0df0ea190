/*
 * Callbacks for the edit-address screen: province, city and district lists for the pickers, and a
 * signal when deletion succeeds.
 */
package com.gr.hj.module.mine.address_mag.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HJPlaceBean;

import java.util.List;

public interface IEditAddressView extends IBaseView {
    void setDataForProvince(List<HJPlaceBean.PlaceInfo> data);

    void setDataForCity(List<HJPlaceBean.PlaceInfo> data);

    void setDataForArea(List<HJPlaceBean.PlaceInfo> data);

    void deleteSuccess();
}
