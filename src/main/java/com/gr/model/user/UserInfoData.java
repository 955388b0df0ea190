/*
 * Holds a single UserEntity as its data payload.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;

public class UserInfoData extends BaseEntity {
    private UserEntity data;

    public UserEntity getData() {
        return data;
    }
}
