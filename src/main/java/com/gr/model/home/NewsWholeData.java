/*
 * Groups the three parts of a news page: a banner section and a hot section, both NewsBannerData,
 * and the full news set as ProductNewsData. Each part keeps its own BaseEntity fields.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class NewsWholeData extends BaseEntity {
    private NewsBannerData bannerData;
    private NewsBannerData hotData;
    private ProductNewsData allNews;

    public NewsBannerData getBannerData() {
        return bannerData;
    }

    public void setBannerData(NewsBannerData bannerData) {
        this.bannerData = bannerData;
    }

    public NewsBannerData getHotData() {
        return hotData;
    }

    public void setHotData(NewsBannerData hotData) {
        this.hotData = hotData;
    }

    public ProductNewsData getAllNews() {
        return allNews;
    }

    public void setAllNews(ProductNewsData allNews) {
        this.allNews = allNews;
    }
}
