/*
 * Models a shop-opening response: a BaseEntity whose data is one ShopOpenBean holding the shop's
 * stored application. Fields cover the identity type and number with front and back image strings,
 * company details, business scope, number and two URL strings. They also cover province, city and
 * county as name and code pairs, the street address, and an audit opinion. Only getters exist, so
 * values come from outside the class and otherwise stay null.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

public class ShopOpenData extends BaseEntity {
    private ShopOpenBean data;

    public ShopOpenBean getData() {
        return data;
    }

    public static class ShopOpenBean {
        private String id;
        private String shopName;
        private String identityType;
        private String identityNum;
        /**
         * Front and back identity images are separate strings; either can be null on its own.
         */
        private String identityImgFront;
        private String identityImgBack;
        private String companyName;
        private String companyRegistrant;
        private String companyPhone;
        private String businessScope;
        private String businessNum;
        /**
         * businessUrl and licenseUrl are distinct fields, and nothing here links them.
         */
        private String businessUrl;
        private String licenseUrl;
        /**
         * Each place appears twice, as a name and a code; nothing here checks that the two agree.
         */
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String address;
        /**
         * auditOpinion is the only audit field. Unlike SearchSupplyData.Supply, this class has no
         * audit status.
         */
        private String auditOpinion;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getIdentityType() {
            return identityType;
        }

        public String getIdentityNum() {
            return identityNum;
        }

        public String getIdentityImgFront() {
            return identityImgFront;
        }

        public String getIdentityImgBack() {
            return identityImgBack;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyRegistrant() {
            return companyRegistrant;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getBusinessNum() {
            return businessNum;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getAddress() {
            return address;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }
    }
}
