/*
 * Mutable holder that pairs a ShopInfoData used as banner data with a ShopHomeProData used as
 * floor data. The two can be set in any order, and each getter returns null until its setter has
 * run.
 */
package com.gr.model.shop;

public class ShopHomeData {
    private ShopInfoData bannerData;
    private ShopHomeProData floorData;

    public ShopInfoData getBannerData() {
        return bannerData;
    }

    public void setBannerData(ShopInfoData bannerData) {
        this.bannerData = bannerData;
    }

    public ShopHomeProData getFloorData() {
        return floorData;
    }

    public void setFloorData(ShopHomeProData floorData) {
        this.floorData = floorData;
    }
}
