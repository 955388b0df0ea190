/*
 * Carries the result of placing an order (a payment number, its id and a zero-amount flag) in a
 * nested OrderResultInfo reached through getData().
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;

public class OrderResultBean extends BaseEntity {

    private OrderResultInfo data;

    public OrderResultInfo getData() {
        return data;
    }

    public void setData(OrderResultInfo data) {
        this.data = data;
    }

    public static class OrderResultInfo {
        //支付单号
        private String   payNo;
        //支付主键Id
        private String   payNoId;
        //满足零元购直接赠送商品
        private int      isPayByZero;

        /**
         * The flag is an int rather than a boolean, so it reads 0 until set and callers compare it
         * against numeric values.
         */
        public int getIsPayByZero() {
            return isPayByZero;
        }

        public void setIsPayByZero(int isPayByZero) {
            this.isPayByZero = isPayByZero;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getPayNoId() {
            return payNoId;
        }

        public void setPayNoId(String payNoId) {
            this.payNoId = payNoId;
        }
    }
}
