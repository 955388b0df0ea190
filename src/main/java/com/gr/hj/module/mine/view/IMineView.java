/*
 * View callbacks for an upload result given as a file name, binding a MineInfo, and an updateInfo
 * notice.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.MineInfoBean;

public interface IMineView extends IBaseView {
    void onUploadSuccess(String fileName);
    void bingMineInfo(MineInfoBean.MineInfo info);
    void updateInfo();
}
