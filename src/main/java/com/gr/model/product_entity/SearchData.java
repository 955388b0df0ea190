/*
 * BaseEntity search response whose SearchPage data holds a list of ProductBean; the list stays
 * null until filled from outside.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SearchData extends BaseEntity {
    private SearchPage data;

    public SearchPage getData() {
        return data;
    }

    public static class SearchPage {
        private List<ProductBean> list;

        public List<ProductBean> getList() {
            return list;
        }
    }
}
