package com.gr.hj.module.shop.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.shop.ShopHomeData;

public interface IShopHomeView extends IBaseView{
    /**
     * Receives ShopHomeData carrying both banner and floor data together.
     */
    void bindFloowData(ShopHomeData data);
}
