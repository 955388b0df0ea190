/*
 * View callback that receives loaded appeal data to show on screen.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.AppealData;

public interface IAppealDetailView extends IBaseView {


    void bindAppealData(AppealData appealData);
}
