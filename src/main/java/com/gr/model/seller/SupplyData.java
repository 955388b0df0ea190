/*
 * Holds a paged list of supply entries: data points to a SupplyPage, whose list holds SupplyList
 * rows. Each row has an id, variety name and image, quantity, unit name and audit status, all as
 * strings. No setters exist, so the values come only from whatever fills the fields, and each
 * getter returns null for a field that was never set.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SupplyData extends BaseEntity {
    private SupplyPage data;

    public SupplyPage getData() {
        return data;
    }

    public static class SupplyPage {
        private List<SupplyList> list;

        public List<SupplyList> getList() {
            return list;
        }
    }

    public static class SupplyList {
        private String id;
        private String varietyName;
        private String varietyImg;
        /**
         * Quantity is kept as text, so nothing here checks or converts it to a number.
         */
        private String number;
        private String unitName;
        private String auditStatus;

        public String getId() {
            return id;
        }

        public String getVarietyName() {
            return varietyName;
        }

        public String getVarietyImg() {
            return varietyImg;
        }

        public String getNumber() {
            return number;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }
    }
}
