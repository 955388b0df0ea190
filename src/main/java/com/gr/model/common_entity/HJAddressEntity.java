/*
 * Carries a single AddressListBean.AddressInfo as its data, and extends HJBaseEntity rather than
 * BaseEntity.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.HJBaseEntity;

public class HJAddressEntity extends HJBaseEntity {
    private AddressListBean.AddressInfo data;

    public AddressListBean.AddressInfo getData() {
        return data;
    }
}
