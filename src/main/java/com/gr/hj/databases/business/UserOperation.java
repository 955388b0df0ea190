/*
 * Persists the signed-in user's UserEntity as JSON under user_info through one shared instance,
 * since the constructor is private. Getters read the entity again on each call and return an empty
 * string when the entity or field is missing. Phone and avatar setters do a read-modify-write and
 * do nothing when no user is stored. Login state is derived from the stored id and token rather
 * than kept as a flag.
 */
package com.gr.hj.databases.business;

import android.text.TextUtils;

import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.user.UserEntity;

/***
 * 用户基础信息的缓存
 */
public class UserOperation extends BasePrefDao<UserEntity> {

    private final static String CACHE_NAME = "cache_user_info";

    private static UserOperation instance;

    private UserOperation() {
        // A fixed 1 is the second base argument, unlike the stores that pass the app version code.
        super(CACHE_NAME, 1, UserEntity.class);
    }

    public static UserOperation getInstance() {
        // Lazy creation under a class-level lock, so concurrent first calls build a single
        // instance.
        synchronized (UserOperation.class) {
            if (instance == null) {
                instance = new UserOperation();
            }
            return instance;
        }
    }

    public void setUserInfo(UserEntity entity) {
        // Null is ignored, so this method cannot clear the stored user.
        if (entity != null) setCacheWithKey("user_info", GsonUtils.parseToString(entity));
    }

    public UserEntity getUserInfo() {
        return getFromCacheWithKey("user_info");
    }

    public boolean isUserLogin() {
        // Logged in requires a stored user with a non-empty id other than "0" and a non-empty
        // token. For example, id "0" with a valid token still counts as logged out. Each clause
        // performs a fresh base read.
        return getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getId())
                && !"0".equals(getFromCacheWithKey("user_info").getId()) && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getToken());
    }

    public String getUserToken() {
        // The entity is read up to three times here: once for the null check, once for the empty
        // check and once for the return.
        if (getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getToken())) {
            return getFromCacheWithKey("user_info").getToken();
        }
        return "";
    }

    public String getUserId() {
        if (getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getId())) {
            return getFromCacheWithKey("user_info").getId();
        }
        return "";
    }

    public String getMobile() {
        if (getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getTelephone())) {
            return getFromCacheWithKey("user_info").getTelephone();
        }
        return "";
    }

    public void setMobile(String mobile) {
        // With no stored user, the new number is dropped rather than saved into a blank entity.
        if (getFromCacheWithKey("user_info") != null) {
            UserEntity userInfo = getFromCacheWithKey("user_info");
            userInfo.setTelephone(mobile);
            setCacheWithKey("user_info", GsonUtils.parseToString(userInfo));
        }
    }

    public String getUserName() {
        if (getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getUsername())) {
            return getFromCacheWithKey("user_info").getUsername();
        }
        return "";
    }

    public String getAvatarImage() {
        // Empty string stands in for a missing user or avatar.
        if (getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getAvatar())) {
            return getFromCacheWithKey("user_info").getAvatar();
        }
        return "";
    }

    public String getUserIcon() {
        // Reads the same avatar field as getAvatarImage, with the same empty-string fallback.
        if (getFromCacheWithKey("user_info") != null && !TextUtils.isEmpty(getFromCacheWithKey("user_info").getAvatar())) {
            return getFromCacheWithKey("user_info").getAvatar();
        }
        return "";
    }

    public void setUserIcon(String icon) {
        // Like setMobile, this only updates an existing stored user and rewrites all of its
        // fields.
        if (getFromCacheWithKey("user_info") != null) {
            UserEntity userInfo = getFromCacheWithKey("user_info");
            userInfo.setAvatar(icon);
            setCacheWithKey("user_info", GsonUtils.parseToString(userInfo));
        }
    }

}
