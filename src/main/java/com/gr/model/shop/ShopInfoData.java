/*
 * Holds one shop's profile under data: name, logo, an appletsUrl, company name, profile and notice
 * text, and three image URLs.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;

public class ShopInfoData extends BaseEntity {
    private ShopDetails data;

    public ShopDetails getData() {
        return data;
    }

    /**
     * This ShopDetails is a different class from ShopDetailsData.ShopDetails despite sharing the
     * simple name, so imports must pick the right one.
     */
    public static class ShopDetails {
        private String id;
        private String shopName;
        private String shopLogo;
        private String appletsUrl;
        private String companyName;
        private String shopProfile;
        private String shopNotice;
        /**
         * Images are three fixed fields rather than a list, so at most three can be held. Each
         * unused slot reads null.
         */
        private String imgUrl1;
        private String imgUrl2;
        private String imgUrl3;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getAppletsUrl() {
            return appletsUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getShopProfile() {
            return shopProfile;
        }

        public String getShopNotice() {
            return shopNotice;
        }

        public String getImgUrl1() {
            return imgUrl1;
        }

        public String getImgUrl2() {
            return imgUrl2;
        }

        public String getImgUrl3() {
            return imgUrl3;
        }
    }
}
