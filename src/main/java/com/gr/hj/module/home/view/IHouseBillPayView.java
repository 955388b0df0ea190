/*
 * IBaseView contract with a single setData method that takes a HouseBillPayInfo object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HouseBillPayInfoData;

public interface IHouseBillPayView extends IBaseView {
    void setData(HouseBillPayInfoData.HouseBillPayInfo data);
}
