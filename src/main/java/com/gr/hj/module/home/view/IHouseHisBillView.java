/*
 * IBaseView contract that delivers a whole RoomHisBillData together with an int page.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.bill.RoomHisBillData;

public interface IHouseHisBillView extends IBaseView {
    void setDataForView(RoomHisBillData data, int page);
}
