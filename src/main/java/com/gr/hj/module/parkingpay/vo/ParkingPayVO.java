/*
 * Wraps a single parking bill under data. All of the bill's values are kept as the strings
 * received, so callers format or parse them themselves.
 */
package com.gr.hj.module.parkingpay.vo;

import com.gr.model.common_entity.PayOrderData;

public class ParkingPayVO {
    private Data data;

    public Data getData() {
        return data;
    }

    /** A temporary-parking bill: the car, its lot, since when, the fee and the WeChat order to pay it. */
    public static class Data {
        private String car_number;
        /**
         * The fee is text, not a number, so any sum or comparison needs parsing first.
         */
        private String money;
        private String position;
        private String into_time;
        private String duration;
        /**
         * Reuses PayOrderData's WxPayInfo type for the order used to pay the bill.
         */
        private PayOrderData.WxPayInfo wx_pay_info;

        public String getCar_number() {
            return car_number;
        }

        public String getMoney() {
            return money;
        }

        public String getPosition() {
            return position;
        }

        public String getInto_time() {
            return into_time;
        }

        public String getDuration() {
            return duration;
        }

        public PayOrderData.WxPayInfo getWx_pay_info() {
            return wx_pay_info;
        }
    }
}
