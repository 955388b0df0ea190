/*
 * IBaseView contract with one method that delivers a ShoppingMall object to the implementer.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.ShoppingMallData;

public interface IHomeShopView extends IBaseView {
    void setShoppingMallData(ShoppingMallData.ShoppingMall shoppingMall);
}
