/*
 * Wraps a freight quote in three levels: one FreightInfo under data with a total fee and a list of
 * per-shop entries, each holding a shop fee, a shop id and a list of per-goods fees. No class here
 * computes a fee; every value is only what was set, so totalFee is not checked against the shop
 * fees, nor shopFee against its goods fees. Lists stay null until set, so iterate them only after
 * a null check.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

/**
 * 运费数据
 */
public class FreightData extends BaseEntity {
    private FreightInfo data;

    public FreightInfo getData() {
        return data;
    }

    public void setData(FreightInfo data) {
        this.data = data;
    }

    public static class FreightInfo{
        private double totalFee;
        private List<GoodsShopFeeDtoList> goodsShopFeeDtoList;

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public List<GoodsShopFeeDtoList> getGoodsShopFeeDtoList() {
            return goodsShopFeeDtoList;
        }

        public void setGoodsShopFeeDtoList(List<GoodsShopFeeDtoList> goodsShopFeeDtoList) {
            this.goodsShopFeeDtoList = goodsShopFeeDtoList;
        }
    }

    public static class GoodsShopFeeDtoList {
        private double shopFee;

        public void setShopFee(double shopFee) {
            this.shopFee = shopFee;
        }

        public double getShopFee() {
            return shopFee;
        }

        /**
         * shopId and goodsId are int, so a missing id reads 0.
         */
        private int shopId;

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShopId() {
            return shopId;
        }

        private List<GoodsFeeListDto> goodsFeeListDto;

        public void setGoodsFeeListDto(List<GoodsFeeListDto> goodsFeeListDto) {
            this.goodsFeeListDto = goodsFeeListDto;
        }

        public List<GoodsFeeListDto> getGoodsFeeListDto() {
            return goodsFeeListDto;
        }


    }

    /**
     * Pairs one goods id with one fee; a List allows the same goodsId to appear twice, and nothing
     * here merges duplicates.
     */
    public static class GoodsFeeListDto {
        private int goodsId;

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        private double goodsFee;

        public void setGoodsFee(double goodsFee) {
            this.goodsFee = goodsFee;
        }

        public double getGoodsFee() {
            return goodsFee;
        }
    }
}
