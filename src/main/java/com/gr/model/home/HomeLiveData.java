/*
 * Holds a list of LiveItem entries, each with title, image, status, start time and code url
 * strings plus two GoodsDto slots. GoodsDto carries a goods id, a default image and a market
 * price, all as strings.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HomeLiveData extends BaseEntity {
    private List<LiveItem> data;

    public List<LiveItem> getData() {
        return data;
    }

    public static class LiveItem {
        private String liveTitle;
        private String liveImg;
        private String liveStatus;
        private String liveStartTime;
        private String liveCodeUrl;
        /**
         * Uses two fixed fields rather than a list, so each live item carries at most two goods,
         * and either slot may be null.
         */
        private GoodsDto goodsDto1;
        private GoodsDto goodsDto2;

        public String getLiveTitle() {
            return liveTitle;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public String getLiveCodeUrl() {
            return liveCodeUrl;
        }

        public GoodsDto getGoodsDto1() {
            return goodsDto1;
        }

        public GoodsDto getGoodsDto2() {
            return goodsDto2;
        }
    }

    public static class GoodsDto {
        private String id;
        private String defaultImg;
        /**
         * This is a string here, whereas TrackData.Product keeps marketPrice as a double.
         */
        private String marketPrice;

        public String getId() {
            return id;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public String getMarketPrice() {
            return marketPrice;
        }
    }
}
