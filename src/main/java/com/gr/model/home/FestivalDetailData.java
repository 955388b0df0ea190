/*
 * Wraps a single FestivalFloorInfo, the same nested type that FestivalPageData lists, so a detail
 * floor and listed floors share one shape.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class FestivalDetailData extends BaseEntity {
    private FestivalPageData.FestivalFloorInfo data;

    public FestivalPageData.FestivalFloorInfo getData() {
        return data;
    }

    public void setData(FestivalPageData.FestivalFloorInfo data) {
        this.data = data;
    }
}
