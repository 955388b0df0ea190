/*
 * The user's vehicles under data. Each item holds a plate number, a date range, and default,
 * status and type values, all kept as the strings received.
 */
package com.gr.hj.module.vehicle.vo;

import java.util.List;

public class VehicleList {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String car_number;
        private String start_date;
        private String end_date;
        /**
         * A string rather than a boolean, so checks must compare against the exact text the data
         * carries.
         */
        private String is_default;
        private String status;
        private String type;

        public String getCar_number() {
            return car_number;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
