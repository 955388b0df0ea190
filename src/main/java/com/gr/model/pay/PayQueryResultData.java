/*
 * BaseEntity response wrapper whose data is a PayQueryResult, a nested class that declares no
 * fields.
 */
package com.gr.model.pay;

import com.gr.model.basic_entity.BaseEntity;

public class PayQueryResultData extends BaseEntity {
    private PayQueryResult data;

    public PayQueryResult getData() {
        return data;
    }

    public static class PayQueryResult {
    }
}
