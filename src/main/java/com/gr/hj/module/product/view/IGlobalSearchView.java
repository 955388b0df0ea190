/*
 * View contract for global search; its only extra callback binds a HotBean.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HotBean;

/**
 *  全局搜索view
 */

public interface IGlobalSearchView extends IBaseView{
    void bindHotData(HotBean data);

}
