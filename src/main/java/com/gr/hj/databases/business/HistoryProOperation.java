/*
 * Stores one HistoryBean as JSON under global_search_history, holding four search-history string
 * lists for product, shop, apply and pur. Each list getter loads the bean, substitutes a blank
 * bean when the read is null, and replaces a null list with an empty one. Nothing in the getters
 * writes to storage. Saving always goes through setGlobalHistory, which replaces the whole entry.
 */
package com.gr.hj.databases.business;

import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.common_entity.HistoryBean;
import com.gr.utils.ext.AppTools;

import java.util.ArrayList;
import java.util.List;

public class HistoryProOperation extends BasePrefDao<HistoryBean> {

    private static final String CACHE_NAME = "cache_history";

    public HistoryProOperation() {
        super(CACHE_NAME, AppTools.getVersionCode(ApplicationHelper.getInstance().getContext()), HistoryBean.class);
    }

    public void setGlobalHistory(HistoryBean historyBean) {
        // Overwrites all four lists at once with this bean's JSON.
        setCacheWithKey("global_search_history", GsonUtils.parseToString(historyBean));
    }

    /**
     * Unlike the list getters, this leaves null lists inside the bean as they are.
     */
    public HistoryBean getHisData() {
        HistoryBean historyBean = getFromCacheWithKey("global_search_history");
        if (historyBean == null) {
            historyBean = new HistoryBean();
        }
        return historyBean;
    }

    public List<String> getProHistory() {
        HistoryBean historyBean;
        // A null read means no history has been stored yet, so a blank bean stands in.
        if (getFromCacheWithKey("global_search_history") == null) {
            historyBean = new HistoryBean();
        } else {
            historyBean = getFromCacheWithKey("global_search_history");
        }
        // Guarantees a non-null result. For example, a bean saved with only shop history returns
        // an empty product list here.
        if (historyBean.getProHistoryList() == null) {
            historyBean.setProHistoryList(new ArrayList<String>());
        }
        return historyBean.getProHistoryList();

    }


    /**
     * Same pattern as getProHistory, applied to the shop list.
     */
    public List<String> getShopHistory() {
        HistoryBean historyBean;
        if (getFromCacheWithKey("global_search_history") == null) {
            historyBean = new HistoryBean();
        } else {
            historyBean = getFromCacheWithKey("global_search_history");
        }
        if (historyBean.getShopHistoryList() == null) {
            historyBean.setShopHistoryList(new ArrayList<String>());
        }
        return historyBean.getShopHistoryList();

    }

    /**
     * Same pattern as getProHistory, applied to the apply list.
     */
    public List<String> getApplyHistory() {
        HistoryBean historyBean;
        if (getFromCacheWithKey("global_search_history") == null) {
            historyBean = new HistoryBean();
        } else {
            historyBean = getFromCacheWithKey("global_search_history");
        }
        if (historyBean.getApplyHistoryList() == null) {
            historyBean.setApplyHistoryList(new ArrayList<String>());
        }
        return historyBean.getApplyHistoryList();

    }

    /**
     * Same pattern as getProHistory, applied to the pur list.
     */
    public List<String> getPurHistory() {
        HistoryBean historyBean;
        if (getFromCacheWithKey("global_search_history") == null) {
            historyBean = new HistoryBean();
        } else {
            historyBean = getFromCacheWithKey("global_search_history");
        }
        if (historyBean.getPurHistoryList() == null) {
            historyBean.setPurHistoryList(new ArrayList<String>());
        }
        return historyBean.getPurHistoryList();

    }

}
