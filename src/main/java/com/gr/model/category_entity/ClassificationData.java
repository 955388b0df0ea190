/*
 * Response with a tree of classifications. Top-level entries have an id, a name and a select flag,
 * and hold children. Each child has a thumb and may hold further children of the same type, so the
 * tree can be any depth.
 */
package com.gr.model.category_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ClassificationData extends BaseEntity {
    private List<Classification> data;

    public List<Classification> getData() {
        return data;
    }

    public static class Classification {
        private String id;
        private String name;
        /**
         * The only field with a setter, so it can be toggled after loading while the others stay
         * as read.
         */
        private boolean select;
        private List<ClassificationChildren> children;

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

        public List<ClassificationChildren> getChildren() {
            return children;
        }
    }

    public static class ClassificationChildren {
        private String id;
        private String name;
        private String thumb;
        /**
         * Self-typed list: each child can nest more children below it.
         */
        private List<ClassificationChildren> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<ClassificationChildren> getChildren() {
            return children;
        }
    }
}
