/*
 * Wraps a list of SupplyApplyData.SupplyApplyItem under data, reusing that nested type; data is
 * null until setData runs.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class HotSupplyApplyData extends BaseEntity {

    private List<SupplyApplyData.SupplyApplyItem> data;

    public List<SupplyApplyData.SupplyApplyItem> getData() {
        return data;
    }

    public void setData(List<SupplyApplyData.SupplyApplyItem> data) {
        this.data = data;
    }
}
