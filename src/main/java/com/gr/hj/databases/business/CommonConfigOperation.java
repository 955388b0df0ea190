/*
 * Keeps one CommCacheBean as JSON under the key local_config and exposes its open date. Reads go
 * through getCacheConfig, which falls back to a blank bean, so the open-date accessors never
 * dereference null.
 */
package com.gr.hj.databases.business;

import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.common_entity.CommCacheBean;
import com.gr.utils.ext.AppTools;

/**
 * 公共基础数据缓存
 */
public class CommonConfigOperation extends BasePrefDao<CommCacheBean> {

    private static final String CACHE_NAME = "cache_config";

    public CommonConfigOperation() {
        super(CACHE_NAME, AppTools.getVersionCode(ApplicationHelper.getInstance().getContext()), CommCacheBean.class);
    }

    public void setCacheConfig(CommCacheBean cacheBean) {
        // A null bean stores an empty string under local_config instead of JSON.
        if (cacheBean != null)
            setCacheWithKey("local_config", GsonUtils.parseToString(cacheBean));
        else
            setCacheWithKey("local_config", "");
    }

    private CommCacheBean getCacheConfig() {
        // Reads the key twice, once to test and once to return it. A null read yields a fresh
        // CommCacheBean with unset fields.
        return getFromCacheWithKey("local_config") == null ? new CommCacheBean() : getFromCacheWithKey("local_config");
    }

    public String getOpenDate() {
        return getCacheConfig().getOpenDate();
    }

    /**
     * Read-modify-write: it loads the bean or a blank one, changes only the open date, and saves
     * the whole bean back so other fields keep their values.
     */
    public void setOpenDate(String date) {
        CommCacheBean openConfig = getCacheConfig();
        openConfig.setOpenDate(date);
        setCacheWithKey("local_config", GsonUtils.parseToString(openConfig));
    }
}
