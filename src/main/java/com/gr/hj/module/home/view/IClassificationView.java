/*
 * IBaseView contract whose single method delivers a list of ClassificationData.Classification
 * entries to the implementer.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.category_entity.ClassificationData;

import java.util.List;

public interface IClassificationView extends IBaseView {
    void setDataForView(List<ClassificationData.Classification> data);
}
