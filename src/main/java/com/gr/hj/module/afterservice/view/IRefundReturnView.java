/*
 * View callbacks that show a refund-return record, then report commit success with an id or
 * failure with a message.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.RefundReturnData;

public interface IRefundReturnView extends IBaseView {

    void setDataForView(RefundReturnData.RefundReturn refundReturn);
    void onCommitSuccess(String id);
    void onCommitFailed(String msg);

}
