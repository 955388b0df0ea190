/*
 * Shared user record used both as UserInfoData's payload and inside HJUserData. It holds ids, a
 * token, names, contact and image values and a tag list.
 */
package com.gr.model.user;

import java.util.List;

public class UserEntity {
    private String id;
    /**
     * The token is read-only here and comes only from whatever filled this object.
     */
    private String token;
    private String username;
    private String nickname;
    /**
     * Avatar and telephone are the only fields with setters, so they are the only ones this class
     * lets callers change after loading.
     */
    private String avatar;
    private String telephone;
    private String imgDomain;
    private String unique_key;
    /**
     * tags reads null when never set, not an empty list.
     */
    private List<String> tags;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public String getUnique_key() {
        return unique_key;
    }

    public List<String> getTags() {
        return tags;
    }
}
