/*
 * View callback that receives one refund-return record to display as refund detail.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.RefundReturnData;

public interface IRefundDetailView extends IBaseView {

    void setDataForView(RefundReturnData.RefundReturn refundReturn);
}
