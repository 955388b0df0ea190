/*
 * Groups the banner part and the floor part of a festival page in one object; each part is a full
 * BaseEntity subclass, so each keeps its own base fields apart from this wrapper's.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class FestivalActWholeData extends BaseEntity {
    private FesivalActBannerData bannerData;
    private FestivalPageData floorData;

    public FesivalActBannerData getBannerData() {
        return bannerData;
    }

    public void setBannerData(FesivalActBannerData bannerData) {
        this.bannerData = bannerData;
    }

    public FestivalPageData getFloorData() {
        return floorData;
    }

    public void setFloorData(FestivalPageData floorData) {
        this.floorData = floorData;
    }
}
