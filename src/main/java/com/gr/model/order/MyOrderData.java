/*
 * Read-only order list: MyOrderData wraps an OrderList whose items are OrderItems. Each item has
 * an id, a number, integer status, type and delivery_type, a show_refund string, an optional
 * OrderRefund and a list of OrderGoods lines. OrderGoods and OrderRefund here are separate types
 * from the same-named nested classes in OrderDetailData, so imports must name the right outer
 * class.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class MyOrderData extends BaseEntity {
    private OrderList data;

    public OrderList getData() {
        return data;
    }

    public static class OrderList {
        private List<OrderItems> items;

        public List<OrderItems> getItems() {
            return items;
        }
    }

    public static class OrderItems {
        private int id;
        private String number;
        private int status;
        private int type;
        private int delivery_type;
        /**
         * A String, while the refund state itself lives in order_refund, which may be null.
         */
        private String show_refund;
        private OrderRefund order_refund;
        private List<OrderGoods> order_goods;

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public String getShow_refund() {
            return show_refund;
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
         * A String here, whereas OrderDetailData.OrderGoods keeps price as a double; code shared
         * between the two must convert.
         */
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

    public static class OrderRefund {
        /**
         * Both ints default to 0.
         */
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
