/*
 * Holds a list of City entries, each an id and name with a select flag.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SwitchCityData extends BaseEntity {
    private List<City> data;

    public List<City> getData() {
        return data;
    }

    public static class City {
        private String id;
        private String name;
        /**
         * This is the only settable field. It starts false, so a freshly loaded list has no city
         * selected until setSelect is called.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
