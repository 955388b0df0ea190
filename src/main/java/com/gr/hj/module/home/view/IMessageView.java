/*
 * IBaseView contract that delivers TrackData together with an int page number, plus a data-less
 * deleteSuccess notification.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.TrackData;

public interface IMessageView extends IBaseView {
    void setDataForView(TrackData messageData, int pageNo);
    void deleteSuccess();
}
