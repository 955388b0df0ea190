/*
 * Same shape as CouponData: a list of CouponListBean under data, null until setData runs, plus the
 * BaseEntity fields.
 */
package com.gr.model.coupon;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class MyCouponData extends BaseEntity {
    private List<CouponListBean> data;

    public List<CouponListBean> getData() {
        return data;
    }

    public void setData(List<CouponListBean> data) {
        this.data = data;
    }
}
