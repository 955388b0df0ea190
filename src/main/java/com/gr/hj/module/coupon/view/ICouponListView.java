/*
 * Callbacks for the paged user coupon list. loadDataFail receives the failing page index before
 * the presenter rolls its counter back.
 */
package com.gr.hj.module.coupon.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.coupon.MyCouponData;

public interface ICouponListView extends IBaseView {
    /**
     * 加载完成
     *
     * @param couponData
     */
    void loadComplete(MyCouponData couponData);

    /**
     * 网络请求异常
     *
     * @param pageIndex
     */
    void loadDataFail(int pageIndex);


}
