/*
 * Wraps a single HelpData.HelpItem in a data field beside whatever BaseEntity holds; data stays
 * null until set.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

/**
 * 帮助详情数据bean
 */
public class HelpDetailData extends BaseEntity {


    private HelpData.HelpItem data;

    public HelpData.HelpItem getData() {
        return data;
    }

    public void setData(HelpData.HelpItem data) {
        this.data = data;
    }

}
