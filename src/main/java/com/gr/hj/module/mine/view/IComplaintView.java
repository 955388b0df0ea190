/*
 * View callbacks for commit success or failure, each given a message.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IComplaintView extends IBaseView {
    void onCommitSuccess(String msg);

    void onCommitFailed(String msg);
}
