/*
 * IBaseView contract whose single method delivers a list of SupplyApplyCatChild entries to the
 * implementer.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.SupplyApplyCatData;

import java.util.List;

public interface ISACategoryView extends IBaseView {
    void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> catChildren);
}
