/*
 * Read-only store profile: StoreInfoData wraps one nested SearchGoods holding name, logo,
 * description, address, telephone, linkman and business_license_att, all as Strings.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class StoreInfoData extends BaseEntity {
    private SearchGoods data;

    public SearchGoods getData() {
        return data;
    }

    /**
     * Despite its name, this type is separate from the nested types in SearchGoodsData.
     */
    public static class SearchGoods {
        private String name;
        private String logo;
        private String description;
        private String address;
        private String telephone;
        /**
         * All seven fields have getters only, so they stay null unless filled from outside.
         */
        private String linkman;
        private String business_license_att;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getBusiness_license_att() {
            return business_license_att;
        }
    }
}
