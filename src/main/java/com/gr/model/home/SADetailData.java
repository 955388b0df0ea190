/*
 * Carries one SupplyApplyData.SupplyApplyItem alongside the BaseEntity fields.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class SADetailData extends BaseEntity {
    /**
     * Public, so callers may read or replace it directly; the getter and setter add no logic.
     */
    public SupplyApplyData.SupplyApplyItem data;
    public SupplyApplyData.SupplyApplyItem getData() {
        return data;
    }

    public void setData(SupplyApplyData.SupplyApplyItem data) {
        this.data = data;
    }
}
