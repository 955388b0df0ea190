/*
 * Models a three-level region tree: a list of ProvinceInfo, each with CityInfo children, each of
 * those with AreaInfo children. Every level carries id, code and name strings. Only ProvinceInfo
 * has mutable state, a choice flag that callers toggle through setChoice.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class PlaceInfoBean extends BaseEntity {
    private List<ProvinceInfo> data;

    public List<ProvinceInfo> getData() {
        return data;
    }

    public static class ProvinceInfo {
        private String id;
        private String code;
        private String name;
        /**
         * Starts false and is the only field here with a setter, so it can mark a selected
         * province after loading.
         */
        private boolean choice;
        private List<CityInfo> children;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }

        /**
         * Returns the child list itself, which is null if the field was never filled, not an empty
         * list.
         */
        public List<CityInfo> getChildren() {
            return children;
        }
    }

    public static class CityInfo {
        private String id;
        private String code;
        private String name;
        private List<AreaInfo> children;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<AreaInfo> getChildren() {
            return children;
        }
    }

    public static class AreaInfo {
        private String id;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
