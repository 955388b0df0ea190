package com.gr.hj.module.shop.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.shop.ShopDetailsData;
import com.gr.model.shop.ShopInfoData;

public interface IShopDetailsView extends IBaseView {
    /**
     * Overloads: one takes shop details, the other takes shop info.
     */
    void setData(ShopDetailsData.ShopDetails data);
    void setData(ShopInfoData data);
}
