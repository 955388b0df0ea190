/*
 * Stores version info in a VersionOperation cache and reads it back. cacheVersionInfo serializes
 * the bean to a string with GsonUtils before handing it over, and getCacheVersionInfo returns
 * whatever the operation gives back.
 */
package com.gr.hj.module.frame.database;

import com.gr.hj.databases.business.VersionOperation;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.common_entity.VersionBean;

public class VersionModel {

    private final VersionOperation mOperation;

    public VersionModel() {
        mOperation = new VersionOperation();
    }

    /**
     * 缓存版本信息数据
     *
     * @param versionBean
     */
    public void cacheVersionInfo(VersionBean versionBean) {
        mOperation.setCacheWithoutKey(GsonUtils.parseToString(versionBean));
    }

    /**
     * 获取版本信息缓存
     *
     * @return
     */
    public VersionBean getCacheVersionInfo() {
        return mOperation.getFromCacheWithoutKey();
    }
}
