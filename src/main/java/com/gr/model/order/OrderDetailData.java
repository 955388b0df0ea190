/*
 * Read-only order detail: OrderDetailData wraps one OrderDetail. It holds the number, integer
 * status, delivery_type and delivery_status, a verify_code, store, receiver and address strings,
 * amounts, an optional OrderRefund and a list of OrderGoods. The money fields total_amount,
 * freight and goods_amount are Strings, while each OrderGoods price is a double, so totals and
 * line prices need different handling. Its nested OrderGoods and OrderRefund share their names
 * with the nested classes in MyOrderData, which sits in the same package.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.HJBaseEntity;
import java.util.List;

/**
 * Built on HJBaseEntity like WxLoginData, not on BaseEntity like MyOrderData.
 */
public class OrderDetailData extends HJBaseEntity {
    private OrderDetail data;

    public OrderDetail getData() {
        return data;
    }

    public static class OrderDetail {
        private String number;
        private int status;
        private int delivery_type;
        /**
         * delivery_status is separate from delivery_type and status; all three read 0 if absent.
         */
        private int delivery_status;
        /**
         * verify_code and express_number are Strings that stay null when absent.
         */
        private String verify_code;
        private String store_name;
        private String receiver;
        private String telephone;
        private String order_address;
        private String customer_remark;
        private String created_at;
        private String express_number;
        private String pay_type_name;
        /**
         * Amounts are text, so parse them before arithmetic: joining "12.50" and "3" with + gives
         * "12.503" rather than a sum.
         */
        private String total_amount;
        private String freight;
        private String goods_amount;
        /**
         * May be null; nothing here guarantees that an OrderRefund exists.
         */
        private OrderRefund order_refund;
        private List<OrderGoods> order_goods;

        public String getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public int getDelivery_status() {
            return delivery_status;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getOrder_address() {
            return order_address;
        }

        public String getCustomer_remark() {
            return customer_remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getFreight() {
            return freight;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public OrderRefund getOrder_refund() {
            return order_refund;
        }

        public List<OrderGoods> getOrder_goods() {
            return order_goods;
        }
    }

    public static class OrderGoods {
        private String goods_name;
        private String goods_spec_text;
        private String goods_thumb;
        /**
         * A double here, unlike the String price in MyOrderData.OrderGoods.
         */
        private double price;
        private int quantity;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_spec_text() {
            return goods_spec_text;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    public static class OrderRefund {
        private int apply_status;
        private int status;

        public int getApply_status() {
            return apply_status;
        }

        public int getStatus() {
            return status;
        }
    }
}
