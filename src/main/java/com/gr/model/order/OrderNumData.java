/*
 * Wraps per-status order tallies and daily sales figures in a BaseEntity subclass, with the
 * figures themselves held in the nested OrderNum. Callers reach every figure through getData() and
 * then through plain accessors that store and return values unchanged. getData() returns null
 * until setData has been called.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderNumData extends BaseEntity {


    /**
     * Stays null until setData runs, so readers should check it before calling any OrderNum
     * getter.
     */
    private OrderNum data;


    public OrderNum getData() {
        return data;
    }

    public void setData(OrderNum data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer OrderNumData instance. Every field is a
     * String, so numeric counts and amounts must be parsed by the caller before any arithmetic or
     * comparison.
     */
    public static class OrderNum {
        //待付款
        private String notPayment;
        //待发货
        private String notDelivered;
        //待收货
        private String notReceived;
        //待评价
        private String notEvaluate;
        //待入库
        private String notStocked;
        //已入库
        private String inStocking;
        //当日销售额
        private String goodsSaleToday;
        //当日订单
        private String orderCountsToday;
        //问题订单售后
        private String problemOrder;

        /**
         * None of these accessors validates or formats its value, so a null, empty or non-numeric
         * value set here is returned exactly as stored.
         */
        public String getProblemOrder() {
            return problemOrder;
        }

        public void setProblemOrder(String problemOrder) {
            this.problemOrder = problemOrder;
        }

        public String getNotPayment() {
            return notPayment;
        }

        public void setNotPayment(String notPayment) {
            this.notPayment = notPayment;
        }

        public String getNotDelivered() {
            return notDelivered;
        }

        public void setNotDelivered(String notDelivered) {
            this.notDelivered = notDelivered;
        }

        public String getNotReceived() {
            return notReceived;
        }

        public void setNotReceived(String notReceived) {
            this.notReceived = notReceived;
        }

        public String getNotEvaluate() {
            return notEvaluate;
        }

        public void setNotEvaluate(String notEvaluate) {
            this.notEvaluate = notEvaluate;
        }

        public String getNotStocked() {
            return notStocked;
        }

        public void setNotStocked(String notStocked) {
            this.notStocked = notStocked;
        }

        public String getInStocking() {
            return inStocking;
        }

        public void setInStocking(String inStocking) {
            this.inStocking = inStocking;
        }

        public String getGoodsSaleToday() {
            return goodsSaleToday;
        }

        public void setGoodsSaleToday(String goodsSaleToday) {
            this.goodsSaleToday = goodsSaleToday;
        }

        public String getOrderCountsToday() {
            return orderCountsToday;
        }

        public void setOrderCountsToday(String orderCountsToday) {
            this.orderCountsToday = orderCountsToday;
        }
    }
}
