/*
 * Models a purchase search response with three levels of nesting: BaseEntity data, then
 * PurchaseResult.page, then PurchasePage.list of Purchase records. Reading a record means walking
 * getData().getPage().getList(), and any level can be null because nothing here assigns the
 * fields. Each Purchase holds variety, quantity, price, location, contact and audit fields, all as
 * strings.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SearchPurchaseData extends BaseEntity {
    private PurchaseResult data;

    public PurchaseResult getData() {
        return data;
    }

    public static class PurchaseResult {
        private PurchasePage page;

        public PurchasePage getPage() {
            return page;
        }
    }

    public static class PurchasePage {
        private List<Purchase> list;

        public List<Purchase> getList() {
            return list;
        }
    }

    /**
     * Same fields as SearchSupplyData.Supply, except that Purchase has closeDate and Supply has
     * varietyImg. The two classes share no type, so a change to one does not reach the other.
     */
    public static class Purchase {
        private String id;
        private String varietyName;
        /**
         * number and price are strings, so any numeric comparison or total needs parsing.
         */
        private String number;
        private String unitName;
        private String price;
        private String closeDate;
        /**
         * Location is kept as id and name pairs for province and city.
         */
        private String sendProvinceId;
        private String sendProvinceName;
        private String sendCityId;
        private String sendCityName;
        private String createTime;
        private String gxType;
        private String gxExplain;
        private String contacts;
        private String contactPhone;
        /**
         * Audit fields: status, opinion, time and user name, all plain strings.
         */
        private String auditStatus;
        private String auditOpinion;
        private String auditTime;
        private String auditUserName;

        public String getId() {
            return id;
        }

        public String getVarietyName() {
            return varietyName;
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

        public String getCloseDate() {
            return closeDate;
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

        public String getCreateTime() {
            return createTime;
        }

        public String getGxType() {
            return gxType;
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

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAuditUserName() {
            return auditUserName;
        }
    }
}
