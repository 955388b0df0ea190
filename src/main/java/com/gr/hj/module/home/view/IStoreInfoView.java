/*
 * IBaseView contract with one method that receives a StoreInfoData.SearchGoods object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.StoreInfoData;

public interface IStoreInfoView extends IBaseView {
    void setDataForView(StoreInfoData.SearchGoods good);
}
