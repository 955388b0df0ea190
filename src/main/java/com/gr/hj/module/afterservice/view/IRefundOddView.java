/*
 * View callbacks for a refund screen: show a refund-return record and a list of express companies,
 * then report commit success with an id or failure with a message.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.ExpressCompanyData;
import com.gr.model.order.RefundReturnData;

import java.util.List;

public interface IRefundOddView extends IBaseView {

    void setDataForView(RefundReturnData.RefundReturn refundReturn);
    void onCommitSuccess(String id);
    void onCommitFailed(String msg);
    void setExpressCompany(List<ExpressCompanyData.ExpressCompany> expressList);
}
