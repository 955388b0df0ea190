/*
 * IBaseView contract that receives a DefHouse through setHouseInfo, a Housekeeper with an int
 * current value through setReportData, and a data-less onEmptyData call.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.housekeeper.DefHouseData;
import com.gr.model.housekeeper.HousekeeperData;

public interface IHouseKeeperView extends IBaseView {
    void setHouseInfo(DefHouseData.DefHouse houseData);

    void setReportData(HousekeeperData.Housekeeper housekeeper, int current);

    void onEmptyData();
}
