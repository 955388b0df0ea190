/*
 * Cache store for splash-screen ad data, typed to the nested SplashImageData.SplashImage under
 * cache_splash_info, adding nothing to the base class.
 */
package com.gr.hj.databases.business;

import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.model.common_entity.SplashImageData;
import com.gr.utils.ext.AppTools;

/**
 * 启动时候广告数据缓存
 */
public class PreparationOperation extends BasePrefDao<SplashImageData.SplashImage> {

    private final static String CACHE_NAME = "cache_splash_info";

    public PreparationOperation() {
        // Passes the nested type's class literal, with the app's version code as the second
        // argument.
        super(CACHE_NAME, AppTools.getVersionCode(ApplicationHelper.getInstance().getContext()), SplashImageData.SplashImage.class);
    }

}
