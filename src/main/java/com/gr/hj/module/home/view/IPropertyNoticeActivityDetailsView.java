/*
 * IBaseView contract whose getNotice takes a ProperNotice argument and returns void, so
 * implementers receive the notice rather than supply it.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ProperNoticeBean;

public interface IPropertyNoticeActivityDetailsView extends IBaseView {
    void getNotice(ProperNoticeBean.ProperNotice properNotice);
}
