/*
 * BaseEntity response wrapper whose data field holds a PayInfo.
 */
package com.gr.model.pay;

import com.gr.model.basic_entity.BaseEntity;

public class PayData extends BaseEntity {
    private PayInfo data;

    public PayInfo getData() {
        return data;
    }
}
