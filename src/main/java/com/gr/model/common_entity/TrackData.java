/*
 * Holds a TrackPage whose list contains Product records, reached through getData().getList(). Each
 * Product links a record id to goods and user ids and carries display strings for name, unit and
 * image.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class TrackData extends BaseEntity {
    private TrackPage data;

    public TrackPage getData() {
        return data;
    }

    public static class TrackPage {
        private List<Product> list;

        public List<Product> getList() {
            return list;
        }
    }

    public static class Product {
        private String id;
        private String goodsId;
        private String userId;
        private String goodsName;
        private String goodsUnit;
        private String defaultImg;
        /**
         * This is a double, unlike the price strings in the home models, so it defaults to 0.0
         * when absent and can be formatted or compared directly.
         */
        private double marketPrice;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getUserId() {
            return userId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public double getMarketPrice() {
            return marketPrice;
        }
    }
}
