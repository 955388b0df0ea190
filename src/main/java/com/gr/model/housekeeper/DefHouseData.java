/*
 * Holds one house record under data on top of HJBaseEntity, with DefHouse storing its identifiers,
 * names and status as plain strings. Every accessor reads or writes a single field, with no checks
 * or conversion.
 */
package com.gr.model.housekeeper;

import com.gr.model.basic_entity.HJBaseEntity;

public class DefHouseData extends HJBaseEntity {
    /**
     * Null until setData runs, so chains such as getData().getId() need a null check.
     */
    private DefHouse data;

    public DefHouse getData() {
        return data;
    }

    public void setData(DefHouse data) {
        this.data = data;
    }

    /**
     * Has the same simple name as BindingHouseData.DefHouse but no city_name, address or
     * service_center_id, so the two are not interchangeable.
     */
    public static class DefHouse {
        /**
         * id, consumer_id and the other identifiers are strings, so no numeric range or format is
         * enforced.
         */
        private String id;
        private String status;
        private String consumer_id;
        /**
         * A string rather than a boolean, so callers must compare against the exact text it holds.
         */
        private String is_default;
        private String project_name;
        private String house_name;
        private String floor_name;
        private String room_name;
        /**
         * Stored separately from status; nothing here keeps the code and its name consistent.
         */
        private String status_name;
        private String default_name;
        private String steward;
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

        public String getSteward() {
            return steward;
        }

        public void setSteward(String steward) {
            this.steward = steward;
        }
    }
}
