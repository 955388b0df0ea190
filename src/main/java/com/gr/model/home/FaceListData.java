/*
 * Holds a list of FaceList records, each with id, name, url and relative strings.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class FaceListData extends BaseEntity {
    private List<FaceList> data;

    public List<FaceList> getData() {
        return data;
    }

    /**
     * Declared Serializable, so a single record can be handed on through Java serialization; the
     * FaceListData wrapper is not declared so.
     */
    public static class FaceList implements Serializable {
        private String id;
        private String name;
        private String url;
        private String relative;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getRelative() {
            return relative;
        }
    }
}
