/*
 * IBaseView contract with a single method that receives a SwitchCityData object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.SwitchCityData;

public interface ISwitchCityView extends IBaseView {
    void setDataForView(SwitchCityData data);
}
