/*
 * Holds shop search results three levels deep. Under data, a ShopResult has a boolean flag and a
 * ShopPage (shopSearchVoList), whose list holds Shop entries. Each Shop in turn carries its own
 * goodslist of Goods. Any level can be null if it was never filled, so callers walk the chain with
 * null checks.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SearchShopData extends BaseEntity {
    private ShopResult data;

    public ShopResult getData() {
        return data;
    }

    public static class ShopResult {
        /**
         * As a primitive, flag reads false when it was never set.
         */
        private boolean flag;
        private ShopPage shopSearchVoList;

        public boolean isFlag() {
            return flag;
        }

        public ShopPage getShopSearchVoList() {
            return shopSearchVoList;
        }
    }

    public static class ShopPage {
        private List<Shop> list;

        public List<Shop> getList() {
            return list;
        }
    }

    public static class Shop {
        private String shopId;
        private String shopName;
        private String shopLogo;
        private String shopType;
        /**
         * Both ratings are strings, so comparing or averaging them needs parsing first.
         */
        private String allPoint;
        private String attitudePoint;
        /**
         * This holds the shop's own goods list, nested inside each search hit rather than kept as
         * a separate list.
         */
        private List<Goods> goodslist;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopType() {
            return shopType;
        }

        public String getAllPoint() {
            return allPoint;
        }

        public String getAttitudePoint() {
            return attitudePoint;
        }

        public List<Goods> getGoodslist() {
            return goodslist;
        }
    }

    /**
     * Goods has the same fields as ShopHomeProData.Good except id, but the two are separate
     * classes and neither converts to the other.
     */
    public static class Goods {
        private String goodsId;
        private String goodsName;
        private String goodsUnit;
        private String defaultImg;
        /**
         * Unlike the string fields, marketPrice is a double and reads 0.0 when unset.
         */
        private double marketPrice;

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
