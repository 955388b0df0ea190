/*
 * Callbacks through which MainPresenter hands request results to the main screen. Most take the
 * unwrapped payload or a parsed value, while bindUserData and bind take the whole response object.
 */
package com.gr.hj.module.frame.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ActInfoData;
import com.gr.model.common_entity.HelpData;
import com.gr.model.common_entity.VersionBean;
import com.gr.model.home.HomeSplashData;
import com.gr.model.home.HouseBindData;
import com.gr.model.user.UserInfoData;

public interface IMainView extends IBaseView {
    void bindSplashAds(HomeSplashData.HomeSplashBean data);

    void onShowUpdateDialog(VersionBean.VersionInfo data);

    void setCartNum(int data);

    void bindUserData(UserInfoData data);

    void bind(HouseBindData data);

    void bindDetailData(HelpData.HelpItem data);

    void bindActInfo(ActInfoData.ActInfoBean data);
}
