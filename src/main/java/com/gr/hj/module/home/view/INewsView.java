/*
 * IBaseView contract with one method that receives a NewsWholeData object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.NewsWholeData;

public interface INewsView extends IBaseView {
    void bindNewsData(NewsWholeData newsWholeData);
}
