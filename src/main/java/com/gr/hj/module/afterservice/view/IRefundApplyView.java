/*
 * View callbacks for a refund application: show cancel entries, then report commit success with an
 * id or failure with a message.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.OrderCancleData;

import java.util.List;

public interface IRefundApplyView extends IBaseView {

    void onSetDataForView(List<OrderCancleData.CancleBean> cancleList);

    void onCommitSuccess(String id);

    void onCommitFailed(String msg);
}
