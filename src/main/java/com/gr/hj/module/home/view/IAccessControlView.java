/*
 * IBaseView contract with one method that hands the implementer a list of AccessControl entries
 * together with an int page.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.AccessControlData;

import java.util.List;

public interface IAccessControlView extends IBaseView {
    void setReportData(List<AccessControlData.AccessControl> controls, int page);
}
