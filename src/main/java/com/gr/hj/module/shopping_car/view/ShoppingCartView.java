/*
 * Callback contract through which a presenter hands a loaded list of shopping-cart entries to its
 * screen.
 */
package com.gr.hj.module.shopping_car.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.shopcar.ShoppingCartData;

import java.util.List;

public interface ShoppingCartView extends IBaseView {


    void setShoppingCartData(List<ShoppingCartData.ShoppingCart> shoppingCaryList);
}
