/*
 * Response holding a flat list of CategoryBean entries, each a code and a name.
 */
package com.gr.model.category_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class LeftTypeListBean extends BaseEntity {
    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }
}
