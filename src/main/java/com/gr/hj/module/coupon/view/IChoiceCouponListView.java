/*
 * Callbacks for the order coupon list: loadComplete on success, and loadOrderFail when offline or
 * on error.
 */
package com.gr.hj.module.coupon.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.coupon.CouponData;

public interface IChoiceCouponListView extends IBaseView {
    /**
     * 加载完成
     *
     * @param data
     */
    void loadComplete(CouponData data);

    /**
     * 网络请求异常
     *
     */
    void loadOrderFail();


}
