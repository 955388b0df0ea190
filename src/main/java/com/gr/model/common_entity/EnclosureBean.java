/*
 * Wraps one Enclosure, a pair of file and image strings, inside a BaseEntity subclass. Neither
 * class has setters or constructors.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class EnclosureBean extends BaseEntity {
    private Enclosure data;

    public Enclosure getData() {
        return data;
    }

    /**
     * With no setters, file and imgUrl stay null unless they are written by reflection.
     */
    public static class Enclosure {
        private String file;
        private String imgUrl;

        public String getFile() {
            return file;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
