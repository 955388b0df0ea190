/*
 * Callbacks for the shop collection screen: a page of collected shops with its page number, and
 * deletion success.
 */
package com.gr.hj.module.mine.address_mag.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.shop.ShopCollectListData;

public interface IShopCollectView extends IBaseView {
    /**
     * 设置数据显示到View
     *
     * @param bean
     * @param page
     */
    void setDataForView(ShopCollectListData bean, int page);

    void deleteSuccess();
}
