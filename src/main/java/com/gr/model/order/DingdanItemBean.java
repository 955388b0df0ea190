/*
 * Plain bean, not derived from BaseEntity, for one goods line of an order. It holds goodsId, name,
 * image, a double goodsFee, orderNo, goodsUnit, and a list of OrderGoodsSpecDtoList entries. Each
 * entry carries a spec's code, values, price, count, refundNo, isRefund and isEval, all as
 * Strings.
 */
package com.gr.model.order;

import java.util.List;

public class DingdanItemBean {
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * The only numeric value in this class; the price and count of each spec in the nested class
     * are Strings.
     */
    private double goodsFee;
    private String orderNo;
    private String goodsUnit;
    private List<OrderGoodsSpecDtoList> orderGoodsSpecDtoList;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsFee() {
        return goodsFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public List<OrderGoodsSpecDtoList> getOrderGoodsSpecDtoList() {
        return orderGoodsSpecDtoList;
    }

    /**
     * Despite the List suffix, each instance is one spec entry; the list itself is the outer
     * field.
     */
    public static class OrderGoodsSpecDtoList {
        private String specGoodsId;
        private String specGoodsCode;
        private String specValues;
        private String specSellengPrice;
        private String specCount;
        /**
         * refundNo and isRefund are independent strings; nothing checks that one is set when the
         * other is.
         */
        private String refundNo;
        private String isRefund;
        private String isEval;

        public String getSpecGoodsId() {
            return specGoodsId;
        }

        public String getSpecGoodsCode() {
            return specGoodsCode;
        }

        public String getSpecValues() {
            return specValues;
        }

        public String getSpecSellengPrice() {
            return specSellengPrice;
        }

        public String getSpecCount() {
            return specCount;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getIsEval() {
            return isEval;
        }
    }
}
