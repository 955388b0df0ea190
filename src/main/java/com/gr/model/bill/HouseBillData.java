/*
 * Response with a list of house bills. Each bill gives city, project, house, floor and name, with
 * the year and the paid and unpaid amounts.
 */
package com.gr.model.bill;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HouseBillData extends BaseEntity {
    /**
     * Stays null unless it is filled, so check it before reading.
     */
    private List<HouseBill> data;

    public List<HouseBill> getData() {
        return data;
    }

    public static class HouseBill {
        private String id;
        private String year;
        private String city_name;
        private String project_name;
        private String house_name;
        private String floor_name;
        private String name;
        /**
         * paid is text while unpaid is a double, so the two are parsed and compared differently.
         */
        private String paid;
        private double unpaid;

        public String getId() {
            return id;
        }

        public String getYear() {
            return year;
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

        public String getPaid() {
            return paid;
        }

        public double getUnpaid() {
            return unpaid;
        }
    }
}
