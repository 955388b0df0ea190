/*
 * Read-only product summary: ids, name, unit, image and video URLs, a double marketPrice, a string
 * minPrice, and a SpecPriceDto with a double minimum and maximum.
 */
package com.gr.model.product_entity;

public class ProductBean {
    private String id;
    private String userId;
    private String goodsName;
    private String goodsUnit;
    private String defaultImg;
    private String goodsVideoUrl;
    private double marketPrice;
    /**
     * This minPrice is a string, while SpecPriceDto.minPrice is a double. They are separate
     * fields, and nothing keeps them in sync.
     */
    private String minPrice;
    private SpecPriceDto specPriceDto;

    public String getId() {
        return id;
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

    public String getGoodsVideoUrl() {
        return goodsVideoUrl;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public SpecPriceDto getSpecPriceDto() {
        return specPriceDto;
    }

    /**
     * Also reused by the seller GoodsData.GoodsItem.
     */
    public static class SpecPriceDto {
        private double maxPrice;
        private double minPrice;

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }
    }
}
