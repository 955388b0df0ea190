/*
 * Carries one settlement record for an order: the inherited BaseEntity fields plus a BillDetail
 * reached through getData(), which is null until setData is called. BillDetail only stores money
 * amounts as doubles and times as Strings, with no arithmetic between them.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

public class BillDetailData extends BaseEntity {
    private BillDetail data;

    public BillDetail getData() {
        return data;
    }

    public void setData(BillDetail data) {
        this.data = data;
    }

    public static class BillDetail{
        /**
         * No code here relates clearMoney to goodsSettPrice and freightMoney, so any total a
         * caller expects must be computed and checked outside this class.
         */
        private double clearMoney;
        private double goodsSettPrice;
        private double freightMoney;
        private String orderNo;
        /**
         * Both times are kept as raw Strings with no parsing or format check.
         */
        private String clearTime;
        private String settleTime;

        public double getGoodsSettPrice() {
            return goodsSettPrice;
        }

        public void setGoodsSettPrice(double goodsSettPrice) {
            this.goodsSettPrice = goodsSettPrice;
        }

        public double getClearMoney() {
            return clearMoney;
        }

        public void setClearMoney(double clearMoney) {
            this.clearMoney = clearMoney;
        }

        public double getFreightMoney() {
            return freightMoney;
        }

        public void setFreightMoney(double freightMoney) {
            this.freightMoney = freightMoney;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getClearTime() {
            return clearTime;
        }

        public void setClearTime(String clearTime) {
            this.clearTime = clearTime;
        }

        public String getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(String settleTime) {
            this.settleTime = settleTime;
        }
    }
}
