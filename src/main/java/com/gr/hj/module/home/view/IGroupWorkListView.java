/*
 * IBaseView contract whose single method supplies a list of GroupWork entries to the implementer.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.GroupWorkData;

import java.util.List;

public interface IGroupWorkListView extends IBaseView {
    void setDataForView(List<GroupWorkData.GroupWork> data);
}
