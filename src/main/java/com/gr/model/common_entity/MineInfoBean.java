/*
 * Wraps one MineInfo profile record in BaseEntity. The record holds a nickname, two image strings,
 * sex, telephone and an int flag.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class MineInfoBean extends BaseEntity {
    private MineInfo data;

    public MineInfo getData() {
        return data;
    }

    public static class MineInfo {
        private String nickname;
        private String avatar;
        private String imgUrl;
        private String sex;
        private String telephone;
        /**
         * This flag is kept as an int rather than a boolean, so the caller must interpret any
         * nonzero value, and an absent value reads as 0.
         */
        private int is_wx_authorize;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSex() {
            return sex;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getIs_wx_authorize() {
            return is_wx_authorize;
        }
    }
}
