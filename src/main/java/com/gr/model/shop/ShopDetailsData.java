/*
 * Holds one shop's contact and location details under data, along with two document URLs. Every
 * value is a String with only a getter.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;

public class ShopDetailsData extends BaseEntity {
    private ShopDetails data;

    public ShopDetails getData() {
        return data;
    }

    public static class ShopDetails {
        private String companyPhone;
        /**
         * Location is split into province, city and county strings. Any of them can be null, so a
         * caller that joins them into an address must skip missing parts.
         */
        private String province;
        private String city;
        private String county;
        private String businessUrl;
        private String licenseUrl;

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }
    }
}
