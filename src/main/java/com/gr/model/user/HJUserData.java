/*
 * Holds a user under HJBaseEntity rather than BaseEntity: data is a UserData whose user is a
 * shared UserEntity.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.HJBaseEntity;

public class HJUserData extends HJBaseEntity {
    private UserData data;

    public UserData getData() {
        return data;
    }

    public static class UserData {
        private UserEntity user;

        public UserEntity getUser() {
            return user;
        }
    }
}
