/*
 * IBaseView contract with an argument-less showUnreadDot and a method that receives a CategoryBean
 * list.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.CategoryBean;

import java.util.List;

public interface IMainCategoryView extends IBaseView {
    void showUnreadDot();
    void setDataForLeftCategory(List<CategoryBean> data);
}
