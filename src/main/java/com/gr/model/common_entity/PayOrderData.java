/*
 * Carries an order's delivery type, address and amount, plus a WxPayInfo of payment parameters,
 * inside BaseEntity data. WxPayInfo is a public nested type and is also held by
 * HouseBillPayInfoData.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class PayOrderData extends BaseEntity {
    private PayInfo data;

    public PayInfo getData() {
        return data;
    }

    public static class PayInfo {
        /**
         * This is a primitive int, so it defaults to 0 when not set.
         */
        private int delivery_type;
        private String order_address;
        private String order_amount;
        private WxPayInfo wx_pay_info;

        public int getDelivery_type() {
            return delivery_type;
        }

        public String getOrder_address() {
            return order_address;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public WxPayInfo getWx_pay_info() {
            return wx_pay_info;
        }
    }

    /**
     * All six values are strings, including the timestamp, so they stay as text exactly as
     * received with no numeric conversion.
     */
    public static class WxPayInfo {
        private String appId;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
