/*
 * Carries a single string as its data on top of BaseEntity.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class StringDataBean extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
