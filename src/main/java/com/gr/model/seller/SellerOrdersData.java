/*
 * Carries a seller's order dashboard figures: the BaseEntity fields plus a SellerOrders object
 * from getData(), which is null until setData is called. SellerOrders is a flat set of counters
 * and one amount, each with a getter and setter and no computation, so nothing here checks that
 * the counts agree with each other.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

public class SellerOrdersData extends BaseEntity {
    private SellerOrders data;

    public SellerOrders getData() {
        return data;
    }

    public void setData(SellerOrders data) {
        this.data = data;
    }

    /**
     * Shares the not-paid, not-delivered, not-received, not-stocked and in-stocking counts with
     * SellerUserData.SellerOrderCount, but also has problemOrder, orderAmountToday and
     * orderPayToday. The two classes are separate, and nothing here copies one into the other.
     */
    public static class SellerOrders{
        private int orderCountsToday;
        private int notPayment;
        private int notDelivered;
        private int notReceived;
        private int problemOrder;
        private int notStocked;
        private int inStocking;
        /**
         * The only non-integer field; as a double it defaults to 0.0 and can show binary rounding
         * error in sums.
         */
        private double orderAmountToday;
        private int orderPayToday;

        public int getOrderCountsToday() {
            return orderCountsToday;
        }

        public void setOrderCountsToday(int orderCountsToday) {
            this.orderCountsToday = orderCountsToday;
        }

        public int getNotPayment() {
            return notPayment;
        }

        public void setNotPayment(int notPayment) {
            this.notPayment = notPayment;
        }

        public int getNotDelivered() {
            return notDelivered;
        }

        public void setNotDelivered(int notDelivered) {
            this.notDelivered = notDelivered;
        }

        public int getNotReceived() {
            return notReceived;
        }

        public void setNotReceived(int notReceived) {
            this.notReceived = notReceived;
        }

        public int getProblemOrder() {
            return problemOrder;
        }

        public void setProblemOrder(int problemOrder) {
            this.problemOrder = problemOrder;
        }

        public int getNotStocked() {
            return notStocked;
        }

        public void setNotStocked(int notStocked) {
            this.notStocked = notStocked;
        }

        public int getInStocking() {
            return inStocking;
        }

        public void setInStocking(int inStocking) {
            this.inStocking = inStocking;
        }

        public double getOrderAmountToday() {
            return orderAmountToday;
        }

        public void setOrderAmountToday(double orderAmountToday) {
            this.orderAmountToday = orderAmountToday;
        }

        public int getOrderPayToday() {
            return orderPayToday;
        }

        public void setOrderPayToday(int orderPayToday) {
            this.orderPayToday = orderPayToday;
        }
    }
}
