/*
 * Holds a list of HotItem entries, each carrying only a title string.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HotBean extends BaseEntity {
    private List<HotItem> data;

    /**
     * Returns null until the field is written, and returns the list without copying it.
     */
    public List<HotItem> getData() {
        return data;
    }

    public static class HotItem {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
