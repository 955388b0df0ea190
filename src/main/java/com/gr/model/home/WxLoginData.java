/*
 * Read-only login result: WxLoginData is built on HJBaseEntity rather than BaseEntity and wraps
 * one WxLogin holding is_binding, unionid, access_token, openid and a UserEntity.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.user.UserEntity;

public class WxLoginData extends HJBaseEntity {
    private WxLogin data;

    public WxLogin getData() {
        return data;
    }

    public static class WxLogin {
        /**
         * An int rather than a boolean; it reads 0 if never filled.
         */
        private int is_binding;
        private String unionid;
        private String access_token;
        private String openid;
        private UserEntity user;

        public int getIs_binding() {
            return is_binding;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getOpenid() {
            return openid;
        }

        public UserEntity getUser() {
            return user;
        }
    }
}
