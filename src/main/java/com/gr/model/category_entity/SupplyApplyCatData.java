/*
 * Response with a category tree: each node has a code and a name, and a childList of the same node
 * type, to any depth.
 */
package com.gr.model.category_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SupplyApplyCatData extends BaseEntity {
    /**
     * The top-level nodes; their descendants are reached through getChildList.
     */
    private List<SupplyApplyCatChild> data;

    public List<SupplyApplyCatChild> getData() {
        return data;
    }

    public static class SupplyApplyCatChild {
        private String catCode;
        private String catName;
        private List<SupplyApplyCatChild> childList;

        public String getCatCode() {
            return catCode;
        }

        public String getCatName() {
            return catName;
        }

        public List<SupplyApplyCatChild> getChildList() {
            return childList;
        }
    }
}
