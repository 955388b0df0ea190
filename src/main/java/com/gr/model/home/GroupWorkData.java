/*
 * Holds a GroupWorkList whose items are GroupWork offers, reached through getData().getItems().
 * Each offer has string id, name, image, price and end time fields, plus int people and sales
 * counts.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class GroupWorkData extends BaseEntity {
    private GroupWorkList data;

    public GroupWorkList getData() {
        return data;
    }

    public static class GroupWorkList {
        private List<GroupWork> items;

        public List<GroupWork> getItems() {
            return items;
        }
    }

    public static class GroupWork {
        private String id;
        private String name;
        private String img_url;
        private String price;
        private String end_time;
        /**
         * The two counts are primitive ints, so missing values read as 0, while price and end_time
         * stay as unparsed strings.
         */
        private int people;
        private int sales;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getPrice() {
            return price;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getPeople() {
            return people;
        }

        public int getSales() {
            return sales;
        }
    }
}
