/*
 * Paged bill response: BaseEntity data is a BillPage whose list holds BillItem records of id,
 * order number, confirm and settle statuses, and clearContent.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class BillData extends BaseEntity {
    private BillPage data;

    public BillPage getData() {
        return data;
    }

    public static class BillPage {
        private List<BillItem> list;

        public List<BillItem> getList() {
            return list;
        }
    }

    /**
     * Both statuses are strings, so callers compare them as text; clearContent is kept unparsed.
     */
    public static class BillItem {
        private String id;
        private String orderNo;
        private String confirmStatus;
        private String settleStatus;
        private String clearContent;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public String getClearContent() {
            return clearContent;
        }
    }
}
