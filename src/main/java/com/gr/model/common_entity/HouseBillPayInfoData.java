/*
 * Bundles an address, a total amount string and a PayOrderData.WxPayInfo for paying a house bill.
 * It reuses the payment-parameter type that PayOrderData.PayInfo also carries.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class HouseBillPayInfoData extends BaseEntity {
    private HouseBillPayInfo data;

    public HouseBillPayInfo getData() {
        return data;
    }

    public static class HouseBillPayInfo {
        private String address;
        private String amount_count;
        private PayOrderData.WxPayInfo wx_pay_info;

        public String getAddress() {
            return address;
        }

        public String getAmount_count() {
            return amount_count;
        }

        /**
         * Returns the WxPayInfo object itself, and its type is shared with PayOrderData, so a
         * change to that type affects both responses.
         */
        public PayOrderData.WxPayInfo getWx_pay_info() {
            return wx_pay_info;
        }
    }
}
