/*
 * Models a refund-return response as a BaseEntity subclass whose data is one RefundReturn.
 * RefundReturn wraps a total amount, a StoreInfo with receiver, telephone and address, an
 * OrderRefund with the refund's number, money, reason, status and time strings, and a list of
 * OrderGoods lines. Field names use snake_case to match the getter names. Amounts and times are
 * kept as strings, so any arithmetic or date handling must parse them first.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class RefundReturnData extends BaseEntity {
    private RefundReturn data;

    public RefundReturn getData() {
        return data;
    }

    /**
     * Root of the payload. Unlike the refund detail types, none of the nested classes in this file
     * implement Serializable.
     */
    public static class RefundReturn {
        private String total_amount;
        private StoreInfo store_info;
        private OrderRefund order_refund;
        private List<OrderGoods> order_goods;

        public String getTotal_amount() {
            return total_amount;
        }

        public StoreInfo getStore_info() {
            return store_info;
        }

        public OrderRefund getOrder_refund() {
            return order_refund;
        }

        public List<OrderGoods> getOrder_goods() {
            return order_goods;
        }
    }

    /**
     * One returned goods line. price is a string while quantity is an int, so a line total needs
     * price parsed before multiplying.
     */
    public static class OrderGoods {
        private String goods_name;
        private String goods_spec_text;
        private String goods_thumb;
        private String price;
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

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    /**
     * Refund progress record. Each timestamp (created_at, check_at, send_at, updated_at) is a raw
     * string, and no format is enforced here.
     */
    public static class OrderRefund {
        private String number;
        private String money;
        private String reason;
        private String apply_status;
        private String created_at;
        private String check_at;
        private String send_at;
        private String updated_at;
        private String express_number;

        public String getNumber() {
            return number;
        }

        public String getMoney() {
            return money;
        }

        public String getReason() {
            return reason;
        }

        public String getApply_status() {
            return apply_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCheck_at() {
            return check_at;
        }

        public String getSend_at() {
            return send_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getExpress_number() {
            return express_number;
        }
    }

    public static class StoreInfo {
        private String receiver;
        private String telephone;
        private String address;

        public String getReceiver() {
            return receiver;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }
    }
}
