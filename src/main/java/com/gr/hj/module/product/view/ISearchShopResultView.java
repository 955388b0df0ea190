/*
 * View contract for shop search results, with the same empty, paging, refresh-end, image-domain
 * and clear callbacks as the product search views, plus place info.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.shop.SearchShopData;

import java.util.List;

/**
 * 搜索商家界面
 *
 */
public interface ISearchShopResultView extends IBaseView {

    void onEmptyData();

    void bindSearchData(List<SearchShopData.Shop> searchShopResult, boolean IS_REFRESH);

    void finishRefresh();

    void setImageDomail(String domail);

    void onCleanView();

    void setPData(PlaceInfoBean pData);

}
