/*
 * Wraps a list of HomeGridModuleBean items under data, null until setData runs, plus the
 * BaseEntity fields.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class HomeGridData extends BaseEntity {
    private List<HomeGridModuleBean> data;

    public List<HomeGridModuleBean> getData() {
        return data;
    }

    public void setData(List<HomeGridModuleBean> data) {
        this.data = data;
    }
}
