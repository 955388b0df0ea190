/*
 * Response with a list of entries that each carry only a dictDesc string, and no code or id.
 */
package com.gr.model.category_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SupplyUtilData extends BaseEntity {
    private List<SupplyUtil> data;

    public List<SupplyUtil> getData() {
        return data;
    }

    public static class SupplyUtil {
        private String dictDesc;

        public String getDictDesc() {
            return dictDesc;
        }
    }
}
