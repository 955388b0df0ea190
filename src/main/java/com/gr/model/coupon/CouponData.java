/*
 * Wraps a list of CouponListBean under data, alongside the BaseEntity fields; data is null until
 * setData runs.
 */
package com.gr.model.coupon;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class CouponData extends BaseEntity {

    List<CouponListBean> data;

    public List<CouponListBean> getData() {
        return data;
    }

    public void setData(List<CouponListBean> data) {
        this.data = data;
    }
}
