/*
 * Callback contract a cart screen implements so its presenter can push results to it: the domain,
 * cart contents, pages of products, amounts and cart counts, and success, empty and failure
 * signals.
 */
package com.gr.hj.module.shopping_car.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.HomeProductData;
import com.gr.model.shopcar.CartShop;

import java.util.List;

public interface IO2oCartView extends IBaseView {

    void setDomain(String domain);

    void showView();

    void addSuccess();

    void bindAmount(String productAmout);

    void cartEmpty();

    void setDataForCart(List<CartShop> products);

    void addDataForProducts(HomeProductData homeProductDatas, int arg2);

    void getDataFail(int isMore);

    void onCartDeleteSuccess();

    void onCartNum(int cartNum);

    void onLoadCartError();
}
