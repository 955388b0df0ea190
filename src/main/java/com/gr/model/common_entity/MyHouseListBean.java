/*
 * Nests a HouseList, which holds a list of HouseInfo records, inside BaseEntity data, so callers
 * reach a house through getData().getItems(). Each HouseInfo is a read-only set of strings naming
 * the project, house, floor and room, plus occupant details and status.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class MyHouseListBean extends BaseEntity {
    private HouseList data;

    public HouseList getData() {
        return data;
    }

    public static class HouseList {
        private List<HouseInfo> items;

        public List<HouseInfo> getItems() {
            return items;
        }
    }

    /**
     * Only HouseInfo is Serializable, so a single record can pass through Java serialization on
     * its own while the outer wrappers cannot.
     */
    public static class HouseInfo implements Serializable {
        private String id;
        private String status;
        private String status_name;
        /**
         * This is stored as a string rather than a boolean, so callers must compare its text
         * instead of testing it for truth.
         */
        private String is_default;
        private String project_name;
        private String house_name;
        private String floor_name;
        private String room_name;
        private String real_name;
        private String telephone;
        private String id_number;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getIs_default() {
            return is_default;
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

        public String getRoom_name() {
            return room_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getId_number() {
            return id_number;
        }
    }
}
