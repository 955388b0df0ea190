/*
 * Response whose only payload is a single string in data.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;

public class ShopCollectData extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
