package com.gr.hj.module.seller.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.seller.GoodsData;

/**
 * Goods management list: load result, failure by pageIndex, and per-item action results.
 */
public interface ICommodityMagListView extends IBaseView {
    void loadComplete(GoodsData data);
    void loadDataFail(int pageIndex);

    void deleteSuccess();

    void reductionSuccess();

    void putOnOrDownSuccess(int type);
}
