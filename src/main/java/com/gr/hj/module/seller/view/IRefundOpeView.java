package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.order.RefundDetailData;

import java.util.List;

/**
 * Refund handling: detail data with its image domain, city list and the operation result.
 */
public interface IRefundOpeView extends IBaseView {

    void bindDetailData(RefundDetailData refundDetailData, String imgDomain);

    void opeSuccess();

    void setDataForCity(List<PlaceInfoBean.ProvinceInfo> citys);
}
