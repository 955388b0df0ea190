/*
 * Read-only list model: HousekeeperData wraps a Housekeeper whose items list holds HousekeeperItem
 * entries. Each entry has an id, an integer type and status, a status_name string, content,
 * created_at, a single imgUrl and an images list.
 */
package com.gr.model.housekeeper;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HousekeeperData extends BaseEntity {
    private Housekeeper data;

    public Housekeeper getData() {
        return data;
    }

    public static class Housekeeper {
        private List<HousekeeperItem> items;

        public List<HousekeeperItem> getItems() {
            return items;
        }
    }

    public static class HousekeeperItem {
        private String id;
        private int type;
        /**
         * status is numeric and status_name is separate text; nothing here keeps the two in step.
         */
        private int status;
        private String status_name;
        private String content;
        private String created_at;
        /**
         * Independent of images; either one may be set while the other is null.
         */
        private String imgUrl;
        private List<String> images;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
