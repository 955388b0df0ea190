/*
 * IBaseView contract with the same two methods as IMessageView: TrackData with an int page number,
 * and deleteSuccess.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.TrackData;

public interface ITaskListView extends IBaseView {
    void setDataForView(TrackData messageData, int pageNo);
    void deleteSuccess();
}
