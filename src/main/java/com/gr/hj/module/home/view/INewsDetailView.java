/*
 * IBaseView contract with one method that receives NewItemListData together with an int current
 * value.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.NewItemListData;

public interface INewsDetailView extends IBaseView {
    void onBindNewsData(NewItemListData newItemListData, int current);
}
