/*
 * View callbacks for a paged after-service list: a loaded page with its image domain, or a failed
 * page index.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.order.AfterServiceData;

import java.util.List;

public interface IAfterServiceListView extends IBaseView {

    void loadComplete(List<AfterServiceData.AfterServiceBean> beans, int pageNum, String imgDomain);

    void loadOrderFail(int pageIndex);

}
