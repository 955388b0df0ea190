/*
 * IBaseView contract that receives a HomeTabBean list, a data-less onEmptyView call, and a single
 * int through onUpdateMsgDot.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.HomeTabData;

import java.util.List;

public interface IHomeTabView extends IBaseView {
    void onSetDataForTab(List<HomeTabData.HomeTabBean> data);

    void onEmptyView();

    void onUpdateMsgDot(int msgDot);
}
