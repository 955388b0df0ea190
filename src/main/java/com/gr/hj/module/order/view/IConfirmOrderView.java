/*
 * Callbacks a confirm-order presenter uses to hand a voucher order, the result of placing an order
 * and the address list back to the screen.
 */
package com.gr.hj.module.order.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.AddressListBean;
import com.gr.model.order.ConfirmOrderData;
import com.gr.model.order.OrderResultData;

import java.util.List;

/**
 * 确认订单View接口
 */

public interface IConfirmOrderView extends IBaseView {

    void bindVoucherOrder(ConfirmOrderData.ConfirmOrder order);
    //代金券订单

    void placeOrderSuccess(OrderResultData.OrderInfo order);
    //下单成功

    void setAddressData(List<AddressListBean.AddressInfo> address);

   }
