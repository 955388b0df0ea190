/*
 * Settings callbacks: one hands a VersionBean.VersionInfo to onShowUpdateDialog, the other a
 * CancellationData.Data to verificationUser.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.VersionBean;
import com.gr.model.user.CancellationData;

public interface ISettingView extends IBaseView {

    void onShowUpdateDialog(VersionBean.VersionInfo versionInfo);

    void verificationUser(CancellationData.Data data);
}
