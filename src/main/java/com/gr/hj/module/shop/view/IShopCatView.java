package com.gr.hj.module.shop.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.shop.ShopCatData;

import java.util.List;

public interface IShopCatView extends IBaseView{
    /**
     * Receives the shop category list. onEmptyData covers the nothing-to-show case.
     */
    void onBindData(List<ShopCatData.ShopCat> response);
    void onEmptyData();
}
