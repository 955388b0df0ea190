/*
 * View callbacks for the seller's own page, taking SellerUserData for the shop and
 * SellerOrdersData for the orders section.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.SellerOrdersData;
import com.gr.model.seller.SellerUserData;

public interface IShopMineView extends IBaseView {

    void setDataForShop(SellerUserData sellerUserData);

    void setDataForOrderS(SellerOrdersData sellerOrdersData);
}
