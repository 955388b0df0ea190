package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.housekeeper.HousekeeperData;

/**
 * Receives report data along with the page index.
 */
public interface ITaskView extends IBaseView {

    void setReportData(HousekeeperData.Housekeeper data, int page);
}
