/*
 * Callbacks a settlement presenter uses to feed the checkout screen. They carry order remark data,
 * freight updates, the receiver address, score statistics, the voucher order and voucher count,
 * and the outcome of placing the order, with an error entity on failure.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ReceiveAddressBean;
import com.gr.model.order.FreightData;
import com.gr.model.order.OrderMessageDataBean;
import com.gr.model.order.OrderResultBean;
import com.gr.model.order.VoucherOrderData;
import com.gr.model.user.ScoreStatisticsData;

/**
 * 结算View接口
 */

public interface ISettlementView extends IBaseView {

    /**
     * The boolean tells the view whether the remark data came from the order-shop screen.
     */
    void onOrderMessage(OrderMessageDataBean bean, boolean isFromOrderShopActivity);
    //订单备注留言信息

    void updateFreight(FreightData data);
    //运费更新

    void onReceiverAddress(ReceiveAddressBean address);
    //收货地址

    void bindScoreData(ScoreStatisticsData.ScoreStatisticsInfo info);
    //返回我的积分统计信息

    void bindVoucherOrder(VoucherOrderData.VoucherOrderBean order);
    //代金券订单

    void placeOrderSuccess(OrderResultBean bean);
    //下单成功

    void placeOrderFail(ErrorEntity errorEntity);
    //下单失败

    void bindVoucherCount(int count);
    //获取代金券


}
