/*
 * IBaseView contract that receives an HJUser through bindUserData and a BindingHouse through
 * setHouseInfo.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.housekeeper.BindingHouseData;
import com.gr.model.user.HJUserInfo;

public interface IMineView extends IBaseView {
    void bindUserData(HJUserInfo.HJUser data);

    void setHouseInfo(BindingHouseData.BindingHouse houseData);

}
