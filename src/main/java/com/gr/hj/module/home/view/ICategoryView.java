/*
 * IBaseView contract whose one method delivers a CategoryItemBean list together with the parent's
 * id and name as strings.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.CategoryItemBean;

import java.util.List;

public interface ICategoryView extends IBaseView {
    void setDataForRightCategory(List<CategoryItemBean> bean, String parentId, String parentName);
}
