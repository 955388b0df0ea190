/*
 * IBaseView contract with onUploadSuccess, which receives an EnclosureBean, and updateInfo, which
 * takes no arguments.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.EnclosureBean;

public interface IAddFaceView extends IBaseView{

    void onUploadSuccess(EnclosureBean enclosureBean);

    void updateInfo();
}
