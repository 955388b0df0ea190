/*
 * Holds a list of PlaceInfo id-and-name pairs on top of HJBaseEntity.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.HJBaseEntity;
import java.util.List;

public class HJPlaceBean extends HJBaseEntity {
    private List<PlaceInfo> data;

    public List<PlaceInfo> getData() {
        return data;
    }

    /**
     * Both fields are read-only strings. With no setters, they stay null until written by
     * reflection.
     */
    public static class PlaceInfo {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
