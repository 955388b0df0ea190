/*
 * Groups a house record and a payment record under one data field, and extends HJBaseEntity rather
 * than BaseEntity. BindingHouse links the two nested types: DefHouse describes the house and its
 * status, and Payment carries the room, the start month and the amount due. All three nested
 * classes are static, so each can be built on its own. None of them validates, converts or derives
 * anything, and every accessor reads or writes one field.
 */
package com.gr.model.housekeeper;

import com.gr.model.basic_entity.HJBaseEntity;

public class BindingHouseData extends HJBaseEntity {
    /**
     * Null until setData is called, so callers should check it before reaching into default_house
     * or new_unit_payment.
     */
    private BindingHouse data;

    public BindingHouse getData() {
        return data;
    }

    public void setData(BindingHouse data) {
        this.data = data;
    }

    /**
     * Either member may be null on its own, because nothing requires a house and a payment to be
     * set together.
     */
    public static class BindingHouse {
        private DefHouse default_house;
        private Payment new_unit_payment;

        public DefHouse getDefault_house() {
            return default_house;
        }

        public void setDefault_house(DefHouse default_house) {
            this.default_house = default_house;
        }

        public Payment getNew_unit_payment() {
            return new_unit_payment;
        }

        public void setNew_unit_payment(Payment new_unit_payment) {
            this.new_unit_payment = new_unit_payment;
        }
    }

    /**
     * Differs from DefHouseData.DefHouse, which has the same simple name and most of the same
     * fields but lacks city_name, address and service_center_id; code that imports both must
     * qualify one of them.
     */
    public static class DefHouse {
        private String city_name;
        private String address;
        private String steward;

        private String service_center_id;
        private String id;
        private String status;
        private String consumer_id;
        /**
         * Held as a string, not a boolean, so comparisons must match the exact text stored here.
         */
        private String is_default;
        private String project_name;
        private String house_name;
        private String floor_name;
        private String room_name;
        /**
         * Kept apart from status, and nothing keeps the two in step: setting one leaves the other
         * as it was.
         */
        private String status_name;
        private String default_name;

        public String getService_center_id() {
            return service_center_id;
        }

        public void setService_center_id(String service_center_id) {
            this.service_center_id = service_center_id;
        }


        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSteward() {
            return steward;
        }

        public void setSteward(String steward) {
            this.steward = steward;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public void setConsumer_id(String consumer_id) {
            this.consumer_id = consumer_id;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getDefault_name() {
            return default_name;
        }

        public void setDefault_name(String default_name) {
            this.default_name = default_name;
        }
    }

    public static class Payment {
        /**
         * Only an identifier string; no reference ties it to the id of the DefHouse held beside
         * this payment.
         */
        private String room_id;
        /**
         * begin_month, year and month are plain strings that are never parsed here, so their
         * format is whatever the setter received.
         */
        private String begin_month;
        /**
         * A primitive double, so an unset amount reads as 0.0 and cannot be told apart from a real
         * zero; binary floating point may also fail to hold a decimal amount such as 0.1 exactly.
         */
        private double receivable_amount;
        private String year;
        private String month;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getBegin_month() {
            return begin_month;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public double getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(double receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
