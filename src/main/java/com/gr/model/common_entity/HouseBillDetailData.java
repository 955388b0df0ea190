/*
 * Describes one month's bill: the period strings, the paid and unpaid figures, and a list of
 * HouseBillItem lines, all wrapped as BaseEntity data. HouseBillDetail owns the list. Each item
 * holds an int status, a display name, a date and an amount string.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HouseBillDetailData extends BaseEntity {
    private HouseBillDetail data;

    public HouseBillDetail getData() {
        return data;
    }

    public static class HouseBillDetail {
        private String month;
        private String month_start;
        private String month_end;
        private String paid;
        /**
         * Unlike paid and each item's amount, which are strings, unpaid is a double. It defaults
         * to 0.0 when absent and can be compared numerically without parsing.
         */
        private double unpaid;
        private String unpaid_name;
        private List<HouseBillItem> list;

        public String getMonth() {
            return month;
        }

        public String getMonth_start() {
            return month_start;
        }

        public String getMonth_end() {
            return month_end;
        }

        public String getPaid() {
            return paid;
        }

        public double getUnpaid() {
            return unpaid;
        }

        public String getUnpaid_name() {
            return unpaid_name;
        }

        public List<HouseBillItem> getList() {
            return list;
        }
    }

    public static class HouseBillItem {
        /**
         * This is a primitive int, so a missing status reads as 0 and cannot be told apart from a
         * real status of 0.
         */
        private int status;
        private String disp_name;
        private String date;
        private String amount;

        public int getStatus() {
            return status;
        }

        public String getDisp_name() {
            return disp_name;
        }

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }
    }
}
