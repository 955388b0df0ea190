/*
 * Holds a single DingdanBean order as a BaseEntity payload, null until setData is called.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class SngleShopData extends BaseEntity {
    DingdanBean data;

    public DingdanBean getData() {
        return data;
    }

    public void setData(DingdanBean data) {
        this.data = data;
    }
}
