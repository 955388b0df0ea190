/*
 * Read-only order confirmation: ConfirmOrderData wraps one ConfirmOrder carrying store, address,
 * counts, money amounts, a goods_list of Goods lines and an optional GroupGoods. total_amount,
 * freight, discount_amount and payable are separate doubles taken as they come; nothing here
 * computes one from the others. Each Goods line holds ids, quantity, name, thumb, spec text and a
 * double price.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ConfirmOrderData extends BaseEntity {
    private ConfirmOrder data;

    public ConfirmOrder getData() {
        return data;
    }

    public static class ConfirmOrder {
        private String store_id;
        private String name;
        private String address;
        /**
         * address_status and is_group_goods are int flags that read 0 when absent.
         */
        private int address_status;
        private int is_group_goods;
        /**
         * Nothing ties this field to is_group_goods, so null-check it even when that flag is set.
         */
        private GroupGoods group_goods;
        private int goods_count;
        /**
         * Doubles store binary fractions, so adding 0.1 and 0.2 gives 0.30000000000000004; round
         * when formatting amounts for display.
         */
        private double total_amount;
        private double freight;
        private double discount_amount;
        private double payable;
        private List<Goods> goods_list;

        public String getStore_id() {
            return store_id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getAddress_status() {
            return address_status;
        }

        public int getIs_group_goods() {
            return is_group_goods;
        }

        public GroupGoods getGroup_goods() {
            return group_goods;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public double getFreight() {
            return freight;
        }

        public double getDiscount_amount() {
            return discount_amount;
        }

        public double getPayable() {
            return payable;
        }

        public List<Goods> getGoods_list() {
            return goods_list;
        }
    }

    public static class Goods {
        private int id;
        /**
         * id and goods_sku_id are separate ints; both read 0 if absent.
         */
        private int goods_sku_id;
        private int quantity;
        private String name;
        private String thumb;
        private String spec_attr_text;
        private double price;

        public int getId() {
            return id;
        }

        public int getGoods_sku_id() {
            return goods_sku_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getSpec_attr_text() {
            return spec_attr_text;
        }

        public double getPrice() {
            return price;
        }
    }

    public static class GroupGoods {
        private int group_goods_id;

        public int getGroup_goods_id() {
            return group_goods_id;
        }
    }
}
