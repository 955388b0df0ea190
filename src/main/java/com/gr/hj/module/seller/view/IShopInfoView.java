/*
 * View callbacks to bind ShopOpenData and report a successful commit.
 */
package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.ShopOpenData;

public interface IShopInfoView extends IBaseView {

    void onCommitSuccess();

    void bindOpenData(ShopOpenData shopOpenData);
}
