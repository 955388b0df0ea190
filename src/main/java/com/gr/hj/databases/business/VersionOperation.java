/*
 * Base store of VersionBean named cache_version_name, given the app's version code. It adds no
 * methods, so all access goes through BasePrefDao.
 */
package com.gr.hj.databases.business;

import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.databases.base_logic.BasePrefDao;
import com.gr.model.common_entity.VersionBean;
import com.gr.utils.ext.AppTools;

public class VersionOperation extends BasePrefDao<VersionBean> {

    public VersionOperation() {
        super("cache_version_name", AppTools.getVersionCode(ApplicationHelper.getInstance().getContext()), VersionBean.class);
    }
}
