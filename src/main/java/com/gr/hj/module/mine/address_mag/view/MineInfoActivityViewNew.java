/*
 * Callback that hands a MineInfoBean.MineInfo to the screen for display.
 */
package com.gr.hj.module.mine.address_mag.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.MineInfoBean;

public interface MineInfoActivityViewNew extends IBaseView {

    void bingMineInfo(MineInfoBean.MineInfo bean);
}
