/*
 * Holds a list of AccessControl entries, each with an id, a name, a project name and a distance
 * status string.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class AccessControlData extends BaseEntity {
    private List<AccessControl> data;

    public List<AccessControl> getData() {
        return data;
    }

    public static class AccessControl {
        private String id;
        private String name;
        private String project_name;
        /**
         * This is a string, so callers compare its text rather than reading a number or boolean.
         */
        private String distance_status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getDistance_status() {
            return distance_status;
        }
    }
}
