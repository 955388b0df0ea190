package com.gr.hj.module.mine.address_mag.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.TrackData;
import com.gr.model.home.HomeProductData;

/**
 * Track screen callbacks: list data with a page index, extra products, delete result.
 */
public interface ITrackView extends IBaseView {
    // 获取的列表数据
    void setDataForView(TrackData data, int page);

    // 添加商品数据
    void addDataForProducts(HomeProductData data);

    // 删除成功
    void deleteSuccess();
}
