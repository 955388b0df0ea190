/*
 * Callbacks for publishing a comment: success or failure, each with a files string, plus a
 * separate notify action.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;

/**
 * 评论发布
 */

public interface IPublishCommentView extends IBaseView {

    /**
     * 发表评论成功
     */
    void onPublishSuccess(String files);

    void onNotifyAction();

    void onPublishFailed(String files);

}
