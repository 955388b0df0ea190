/*
 * One callback that receives the coupon help items, beside the loading hooks inherited from
 * IBaseView.
 */
package com.gr.hj.module.coupon.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HelpData;

import java.util.List;

public interface IMyCouponView extends IBaseView {
    /**
     * 给优惠券的说明相关布局设置数据
     *
     * @param items
     */
    void setCouponExplain(List<HelpData.HelpItem> items);
}
