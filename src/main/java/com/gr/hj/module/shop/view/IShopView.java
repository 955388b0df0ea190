package com.gr.hj.module.shop.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.shop.ShopCollectData;
import com.gr.model.shop.ShopInfoData;

public interface IShopView extends IBaseView{
    /**
     * Receives shop info. Page loading is ended by the checkCollect callbacks.
     */
    void bindFloowData(ShopInfoData data);

    /**
     * 检查是否已经收藏
     */
    void checkCollect(ShopCollectData response);

    void addCollect();

    void unCollect();
}
