/*
 * IBaseView contract that delivers a whole ProperNoticeListBean together with an int page.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ProperNoticeListBean;

public interface IPropertyNoticeView extends IBaseView {
    void setDataForView(ProperNoticeListBean data, int page);
}
