/*
 * Caches home-screen HomeCacheData as JSON in a store named cache_home, using that same name as
 * the key. A shared instance comes from getInstance, though the public constructor still allows
 * separate ones.
 */
package com.gr.hj.databases.business;

import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.home.HomeCacheData;

public class HomeCacheOperation extends BasePrefDao<HomeCacheData> {

    private static HomeCacheOperation instance;

    private static final String mCacheName = "cache_home";

    public HomeCacheOperation() {
        super(mCacheName, 1, HomeCacheData.class);
    }

    public static HomeCacheOperation getInstance() {
        // Creation happens inside a class-level lock, so concurrent first calls build only one
        // instance.
        synchronized (HomeCacheOperation.class) {
            if (instance == null) {
                instance = new HomeCacheOperation();
            }
            return instance;
        }
    }

    public void setCacheInfo(HomeCacheData data) {
        // Null data is ignored and the previous entry stays.
        if (data != null) setCacheWithKey(mCacheName, GsonUtils.parseToString(data));
    }

    public HomeCacheData getCacheInfo() {
        // Returns the base read directly, with no blank fallback.
        return getFromCacheWithKey(mCacheName);
    }

}
