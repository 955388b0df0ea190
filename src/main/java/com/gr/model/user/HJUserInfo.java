/*
 * Holds a small profile under HJBaseEntity: data is an HJUser with nickname, avatar and an imgUrl,
 * all read-only strings.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.HJBaseEntity;

public class HJUserInfo extends HJBaseEntity {
    private HJUser data;

    public HJUser getData() {
        return data;
    }

    public static class HJUser {
        private String nickname;
        private String avatar;
        private String imgUrl;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
