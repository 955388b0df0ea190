/*
 * View callbacks for a logistics screen: one binds refund history, one binds logistics details,
 * and one signals that no data came back.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.LogisticsData;
import com.gr.model.seller.RefundHisData;

/**
 * 物流界面
 */
public interface ILogisticsView extends IBaseView{
    void bindHisData(RefundHisData refund);

    //绑定物流数据
    void onBindLogistics(LogisticsData.LogisticsBean logisticsBean);

    //空数据
    void onEmptyData();
}
