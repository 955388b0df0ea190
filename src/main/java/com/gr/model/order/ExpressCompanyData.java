/*
 * Read-only list of express companies as code and name string pairs; data stays null until filled.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ExpressCompanyData extends BaseEntity {
    private List<ExpressCompany> data;

    public List<ExpressCompany> getData() {
        return data;
    }

    public static class ExpressCompany {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
