/*
 * Wraps one HomeGridModuleBean under data, alongside whatever BaseEntity holds; data is null until
 * setData is called.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class SABannerData extends BaseEntity {
    private HomeGridModuleBean data;
    public HomeGridModuleBean getData() {
        return data;
    }

    public void setData(HomeGridModuleBean data) {
        this.data = data;
    }
}
