package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.user.SysMsgData;

/**
 * Paged message list: isFirstPage tells whether to replace or append.
 */
public interface ISysMsgView extends IBaseView {
    void onCleanView();
    void finishRefresh();
    void bindClassData(SysMsgData.MsgList data,boolean isFirstPage);
    void onEmptyData();
}
