/*
 * Holds one message under data, reusing SysMsgData.SysMsgItem, so a detail carries exactly the
 * fields of a list item.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;

public class MsgDetailData extends BaseEntity {
    private SysMsgData.SysMsgItem data;

    public SysMsgData.SysMsgItem getData() {
        return data;
    }
}
