/*
 * IBaseView contract whose one method receives a TaskDetailData.TaskData object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.housekeeper.TaskDetailData;

public interface ITaskDetailView extends IBaseView {
    void setDataForView(TaskDetailData.TaskData data);
}
