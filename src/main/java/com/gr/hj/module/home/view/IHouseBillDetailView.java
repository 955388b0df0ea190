/*
 * IBaseView contract with a single setData method that takes a HouseBillDetail object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HouseBillDetailData;

public interface IHouseBillDetailView extends IBaseView {
    void setData(HouseBillDetailData.HouseBillDetail data);
}
