package com.gr.hj.databases.base_logic;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gr.hj.app_manager.ApplicationHelper;

/**
 * A cache of T objects kept as json in its own SharedPreferences file. The file records the
 * version it was written with; a dao built with another version starts from an empty cache.
 */
public class BasePrefDao<T> {
    private static final String KEY_VERSION = "cache_version";

    private final SharedPreferences mPreferences;
    private final String mCacheName;
    private final int mVersion;
    private final Class<T> mClass;
    private final Gson mGson = new Gson();

    public BasePrefDao(String cacheName, int version, Class<T> clazz) {
        mCacheName = cacheName;
        mVersion = version;
        mClass = clazz;
        mPreferences = ApplicationHelper.getInstance().getContext()
                .getSharedPreferences(cacheName, Context.MODE_PRIVATE);
        if (mPreferences.getInt(KEY_VERSION, version) != version) {
            onUpgrade();
        }
    }

    /**
     * Empties the cache and stamps it with this dao's version.
     */
    public void onUpgrade() {
        mPreferences.edit().clear().putInt(KEY_VERSION, mVersion).apply();
    }

    public void setCacheWithKey(String key, String json) {
        mPreferences.edit().putString(key, json).putInt(KEY_VERSION, mVersion).apply();
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read.
     */
    public T getFromCacheWithKey(String key) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, mClass);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Keyless form for daos that hold one object: it is stored under the cache's name.
     */
    public void setCacheWithoutKey(String json) {
        setCacheWithKey(mCacheName, json);
    }

    public T getFromCacheWithoutKey() {
        return getFromCacheWithKey(mCacheName);
    }
}
