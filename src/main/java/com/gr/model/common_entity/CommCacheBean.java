/*
 * Adds one openDate string to the fields inherited from BaseEntity; it stays null until set.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

/**
 * @desc 公共数据(通用数据)bean对象
 */
public class CommCacheBean extends BaseEntity {

    private String openDate;

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }
}
