/*
 * IBaseView contract whose single method delivers a list of HouseBillData.HouseBill entries.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.bill.HouseBillData;

import java.util.List;

public interface IHousesBillView extends IBaseView {
    void setDataForView(List<HouseBillData.HouseBill> houseBillData);
}
