/*
 * Response whose data type declares no fields; only the inherited code, msg and imgDomain carry
 * values.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class ActInfoData extends BaseEntity {
    private ActInfoBean data;

    public ActInfoBean getData() {
        return data;
    }

    public static class ActInfoBean {
    }
}
