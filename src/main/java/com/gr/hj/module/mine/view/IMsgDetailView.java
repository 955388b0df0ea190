/*
 * A single view callback receiving one SysMsgData.SysMsgItem to bind.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.user.SysMsgData;

public interface IMsgDetailView extends IBaseView {

    void bindDetailData(SysMsgData.SysMsgItem data);
}
