/*
 * Region cache for logistics: a BasePrefDao of PlaceInfoBean stored under cache_logistics_info,
 * with no methods of its own.
 */
package com.gr.hj.databases.business;

import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.utils.ext.AppTools;

/**
 * 物流的地区缓存
 */
public class AddressCityOperation extends BasePrefDao<PlaceInfoBean> {

    private final static String CACHE_NAME = "cache_logistics_info";

    public AddressCityOperation() {
        // The app's version code, read through the application context, goes to the base store as
        // its second argument.
        super(CACHE_NAME, AppTools.getVersionCode(ApplicationHelper.getInstance().getContext()), PlaceInfoBean.class);
    }

}
