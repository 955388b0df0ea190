/*
 * Holds one RefundInfo as the payload of a BaseEntity, null until setData is called.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class RefundInfoData extends BaseEntity {
    RefundInfo data;

    public RefundInfo getData() {
        return data;
    }

    public void setData(RefundInfo data) {
        this.data = data;
    }
}
