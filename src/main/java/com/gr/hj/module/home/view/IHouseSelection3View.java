/*
 * IBaseView contract whose single setDataForView method receives a list of VillageData.Village
 * entries, as IHouseSelection2View does.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.VillageData;

import java.util.List;

public interface IHouseSelection3View extends IBaseView {
    void setDataForView(List<VillageData.Village> villageData);
}
