/*
 * IBaseView contract that delivers a FaceList list through setDataForView and a data-less
 * deleteSuccess notification.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.FaceListData;

import java.util.List;

public interface IFaceManageView extends IBaseView {
    void setDataForView(List<FaceListData.FaceList> faceLists);

    void deleteSuccess();
}
