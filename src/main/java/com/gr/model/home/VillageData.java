/*
 * List of villages, each with an id, a name and a select flag. Unlike the read-only id and name,
 * callers can change the flag through setSelect.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class VillageData extends BaseEntity {
    private List<Village> data;

    public List<Village> getData() {
        return data;
    }

    public static class Village {
        private String id;
        private String name;
        /**
         * Defaults to false for a new Village.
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
