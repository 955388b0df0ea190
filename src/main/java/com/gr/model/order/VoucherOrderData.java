/*
 * Carries a priced order summary in a nested VoucherOrderBean reached through getData(): goods
 * total, coupon, shipping, merchant points, staff discount and the amount to pay. The class only
 * stores these values and never computes payMoney from the other amounts.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class VoucherOrderData extends BaseEntity {
    /**
     * Null until setData is called.
     */
    private VoucherOrderBean data;

    public VoucherOrderBean getData() {
        return data;
    }

    public void setData(VoucherOrderBean data) {
        this.data = data;
    }

    /**
     * All amounts are Strings, so sums or comparisons need parsing first; couponId alone is an
     * int.
     */
    public static class VoucherOrderBean {

        private String totalMoney;//商品总金额
        /**
         * As an int it reads 0 when never set, so this class cannot tell a 0 apart from an unset
         * coupon.
         */
        private int couponId;//优惠券ID
        private String couponMoney;//红包金额
        /**
         * Kept as a String, so the free-shipping value is compared as text unless the caller
         * parses it.
         */
        private String fee;//运费	0(包邮)
        private String couponPointMoney;//商家消费积分总额
        private String staffMoney;//员工折扣
        private String payMoney;//支付金额
        /**
         * A String flag rather than a boolean, returned exactly as stored.
         */
        private String isUsePoint;//是否使用积分


        public int getCouponId() {
            return couponId;
        }

        public String getIsUsePoint() {
            return isUsePoint;
        }

        public void setIsUsePoint(String isUsePoint) {
            this.isUsePoint = isUsePoint;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getCouponPointMoney() {
            return couponPointMoney;
        }

        public void setCouponPointMoney(String couponPointMoney) {
            this.couponPointMoney = couponPointMoney;
        }

        public String getStaffMoney() {
            return staffMoney;
        }

        public void setStaffMoney(String staffMoney) {
            this.staffMoney = staffMoney;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }
    }
}
