/*
 * Carries one AfterServiceData.AfterServiceBean under data, the same record type that
 * AfterServiceData holds in its list, alongside the BaseEntity fields.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class AppealData extends BaseEntity {
    AfterServiceData.AfterServiceBean data;

    public AfterServiceData.AfterServiceBean getData() {
        return data;
    }

    public void setData(AfterServiceData.AfterServiceBean data) {
        this.data = data;
    }
}
