/*
 * Holds ad images two ways: a map from String keys to lists of HomeActData.ImageBean, and a flat
 * list. The two fields are independent, so setting one never fills the other.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;
import java.util.Map;

public class HomeAdsData extends BaseEntity {
    private Map<String, List<HomeActData.ImageBean>> data;
    private List<HomeActData.ImageBean> listData;

    public Map<String, List<HomeActData.ImageBean>> getData() {
        return data;
    }

    public void setData(Map<String, List<HomeActData.ImageBean>> data) {
        this.data = data;
    }

    public List<HomeActData.ImageBean> getListData() {
        return listData;
    }

    public void setListData(List<HomeActData.ImageBean> listData) {
        this.listData = listData;
    }
}
