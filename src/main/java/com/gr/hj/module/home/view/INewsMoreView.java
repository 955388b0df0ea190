/*
 * IBaseView contract that receives NewItemListData with an int current value, plus a data-less
 * onEmptyData call.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.NewItemListData;

public interface INewsMoreView extends IBaseView {
    void onBindNewsData(NewItemListData newItemListData, int current);

    void onEmptyData();
}
