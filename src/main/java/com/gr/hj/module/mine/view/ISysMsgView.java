package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.user.SysMsgData;

/**
 * Paged message list: isLoadMore tells whether to append or replace.
 */
public interface ISysMsgView extends IBaseView {
    void onCleanView();
    void finishRefresh();
    void bindClassData(SysMsgData.MsgList data,boolean isLoadMore);
    void onEmptyData();
}
