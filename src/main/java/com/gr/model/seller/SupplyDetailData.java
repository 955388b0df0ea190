/*
 * Holds the full record of one supply entry under data as a SupplyDetail. That record covers the
 * variety and category, quantity and unit, price, origin province and city, closing and creation
 * times, creator, contact details and audit status. Every field is a String with only a getter, so
 * a missing value reads as null and no field is parsed or checked here.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

public class SupplyDetailData extends BaseEntity {
    private SupplyDetail data;

    public SupplyDetail getData() {
        return data;
    }

    public static class SupplyDetail {
        private String varietyName;
        private String varietyImg;
        private String categoryName;
        private String typeCode;
        private String number;
        private String unitName;
        /**
         * Price stays text, so any numeric use needs its own parsing, with its own handling of
         * null or malformed values.
         */
        private String price;
        /**
         * This flag is a String rather than a boolean, so its value is whatever text was set, or
         * null.
         */
        private String isPriceConsult;
        /**
         * Province and city each come as an id and a name pair, so code can key on the id and show
         * the name.
         */
        private String sendProvinceId;
        private String sendProvinceName;
        private String sendCityId;
        private String sendCityName;
        /**
         * Both times are plain strings, and no date format is enforced here.
         */
        private String closeDate;
        private String createTime;
        private String createUser;
        private String gxExplain;
        private String contacts;
        /**
         * Keeping the phone number as a String preserves leading zeros and any separators exactly
         * as received.
         */
        private String contactPhone;
        private String auditStatus;

        public String getVarietyName() {
            return varietyName;
        }

        public String getVarietyImg() {
            return varietyImg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getNumber() {
            return number;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getPrice() {
            return price;
        }

        public String getIsPriceConsult() {
            return isPriceConsult;
        }

        public String getSendProvinceId() {
            return sendProvinceId;
        }

        public String getSendProvinceName() {
            return sendProvinceName;
        }

        public String getSendCityId() {
            return sendCityId;
        }

        public String getSendCityName() {
            return sendCityName;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getGxExplain() {
            return gxExplain;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getAuditStatus() {
            return auditStatus;
        }
    }
}
