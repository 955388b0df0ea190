/*
 * Coupon centre callbacks for the offered coupon list and for a successful claim.
 */
package com.gr.hj.module.coupon.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.coupon.CouponData;

public interface ICouponCentreView extends IBaseView {
    void setDataForView(CouponData couponData);

    void receiveCouponSuccess();
}
