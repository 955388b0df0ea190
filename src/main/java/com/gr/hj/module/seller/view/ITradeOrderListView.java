package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ExpressData;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.DingdanOpeBean;

import java.util.List;

/**
 * Seller order list: paged load with pageIndex, imgDomain and operations, and the receive, express list
 * and operation results.
 */
public interface ITradeOrderListView extends IBaseView {
    void loadComplete(List<DingdanBean> orders, int pageIndex, String imgDomain, List<DingdanOpeBean> operations);
    void loadOrderFail(int pageIndex);

    void receiveGoodsSuccess(DingdanOpeBean operate);

    void bindExpressData(List<ExpressData.ExpressBean> expressBeans);

    void operateSuccess();
}
