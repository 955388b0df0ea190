/*
 * Response for one room's bill: where the room is, its total as text, and the month-by-month
 * unpaid entries.
 */
package com.gr.model.bill;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class RoomBillData extends BaseEntity {
    /**
     * A single object, unlike the list that HouseBillData carries.
     */
    private RoomBill data;

    public RoomBill getData() {
        return data;
    }

    public static class RoomBill {
        private String id;
        private String city_name;
        private String project_name;
        private String house_name;
        private String floor_name;
        private String name;
        /**
         * The total is kept as a string, unlike the double unpaid of each month.
         */
        private String amount_count;
        /**
         * Month lines of this bill. Stays null when the response has none.
         */
        private List<RoomBillList> list;

        public String getId() {
            return id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public String getName() {
            return name;
        }

        public String getAmount_count() {
            return amount_count;
        }

        public List<RoomBillList> getList() {
            return list;
        }
    }

    /**
     * One month of a room bill: year and month, the month's start and end as text, and the unpaid
     * amount as a double.
     */
    public static class RoomBillList {
        private String year;
        private String month;
        private String month_start;
        private String month_end;
        private double unpaid;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getMonth_start() {
            return month_start;
        }

        public String getMonth_end() {
            return month_end;
        }

        public double getUnpaid() {
            return unpaid;
        }
    }
}
