package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ExpressData;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.DingdanOpeBean;

import java.util.List;

/**
 * Seller order list: paged load with total, cursor and operations, and the receive, express list
 * and operation results.
 */
public interface ITradeOrderListView extends IBaseView {
    void loadComplete(List<DingdanBean> orders, int total, String cursor, List<DingdanOpeBean> operations);
    void loadOrderFail(int type);

    void receiveGoodsSuccess(DingdanOpeBean operate);

    void bindExpressData(List<ExpressData.ExpressBean> expressBeans);

    void operateSuccess();
}
