/*
 * Holds a list of ExpressBean entries on top of BaseEntity, each one a pair of number and name
 * strings.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ExpressData extends BaseEntity {
    private List<ExpressBean> data;

    /**
     * Returns the stored list itself, or null if the field was never filled, so callers must
     * null-check before iterating.
     */
    public List<ExpressBean> getData() {
        return data;
    }

    public static class ExpressBean {
        private String expressNo;
        private String expressName;

        public String getExpressNo() {
            return expressNo;
        }

        public String getExpressName() {
            return expressName;
        }
    }
}
