/*
 * IBaseView contract whose only method delivers a Village list; IHouseSelection1View through
 * IHouseSelection3View declare the same signature.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.VillageData;

import java.util.List;

public interface IHouseSelection0View extends IBaseView {
    void setDataForView(List<VillageData.Village> villageData);
}
