/*
 * Holds a shop's home floors: data lists FestivalFloorInfo entries. Each entry has a cabName label
 * and its own shopShowcaseGoodsList of Good items, which carry ids, name, unit, image and market
 * price.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ShopHomeProData extends BaseEntity {
    private List<FestivalFloorInfo> data;

    public List<FestivalFloorInfo> getData() {
        return data;
    }

    public static class FestivalFloorInfo {
        private String cabName;
        /**
         * Each floor owns its goods list, so an empty or null list means a floor with no goods,
         * not a missing floor.
         */
        private List<Good> shopShowcaseGoodsList;

        public String getCabName() {
            return cabName;
        }

        public List<Good> getShopShowcaseGoodsList() {
            return shopShowcaseGoodsList;
        }
    }

    public static class Good {
        /**
         * There are two id fields, id and goodsId, and this class does nothing to link or compare
         * them.
         */
        private String id;
        private String goodsId;
        private String goodsName;
        private String goodsUnit;
        private String defaultImg;
        /**
         * Price is a double, unlike the string fields, so it reads 0.0 when never set.
         */
        private double marketPrice;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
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
