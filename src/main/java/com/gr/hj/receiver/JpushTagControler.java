/*
 * Holds a push alias and a set of tags behind a lazily created instance. Every setter, adder or
 * remover first changes that state and then calls registerTags with the given context. The tag set
 * is static, so it is shared by every instance and lasts for the life of the process.
 */
package com.gr.hj.receiver;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JpushTagControler {
    private static JpushTagControler mControler;
    private String alias = "";

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static JpushTagControler getInstance() {
        if (mControler == null) {
            mControler = new JpushTagControler();
        }
        return mControler;
    }

    /**
     * Because this is a set, adding an existing tag or removing an absent one leaves it unchanged,
     * but registerTags is still called.
     */
    private static final Set<String> tagSet = new HashSet<>();

    public void clear(Context context) {
    }

    public String getAlias() {
        return alias;
    }

    /**
     * 注册Alias和设置Tag
     */
    public void setAliasAndTag(Context context, String phone, String tag) {
        alias = phone;
        tagSet.add(tag);
        registerTags(context);
    }

    /**
     * 注册Tag
     */
    public void setCityTag(Context context, String cityTag) {

        // Only the city and uid setters add prefixes: city "bj" is stored as "city_bj", and uid
        // "9" as "uid_9".
        tagSet.add("city_" + cityTag);
        registerTags(context);
    }

    /**
     * 注册Tag
     */
    public void setUidTag(Context context, String uidTag) {

        tagSet.add("uid_" + uidTag);
        registerTags(context);
    }

    /**
     * 注册Tag
     */
    public void setVersionTag(Context context, String tag) {

        tagSet.add(tag);
        registerTags(context);
    }

    /**
     * 注册Tag
     */
    public void setUserIdTag(Context context, String tag) {

        tagSet.add(tag);
        registerTags(context);
    }

    /**
     * 增加Tag
     */
    public void addTag(Context context, String tag) {
        tagSet.add(tag);
        registerTags(context);
    }

    /**
     * 移除Tag
     */
    public void removeTag(Context context, String tag) {
        tagSet.remove(tag);
        registerTags(context);
    }

    /**
     * 移除Tag和Alias
     */
    public void removeTagAndAlias(Context context, String tag) {
        // Resets the alias to the same empty value it holds before any setAliasAndTag call.
        alias = "";
        tagSet.remove(tag);
        registerTags(context);

    }


    private void registerTags(Context context) {
    }
}
