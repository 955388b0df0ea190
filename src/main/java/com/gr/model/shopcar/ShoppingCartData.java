/*
 * Holds a cart grouped into ShoppingCart entries. Each entry has an id, a name, a select flag and
 * a goods_list of ShoppingCartGoods, which carry id, SKU id, quantity, name, thumbnail, price,
 * spec text and their own select flag. The group and each item carry separate select flags, and
 * nothing here keeps them in step, so updating one level does not change the other.
 */
package com.gr.model.shopcar;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ShoppingCartData extends BaseEntity {
    private List<ShoppingCart> data;

    public List<ShoppingCart> getData() {
        return data;
    }

    public static class ShoppingCart {
        private int id;
        private String name;
        /**
         * A group's select flag is set on its own through setSelect. It is not derived from its
         * goods.
         */
        private boolean select;
        private List<ShoppingCartGoods> goods_list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ShoppingCartGoods> getGoods_list() {
            return goods_list;
        }
    }

    public static class ShoppingCartGoods {
        private int id;
        private int goods_sku_id;
        private int quantity;
        private String name;
        private String thumb;
        /**
         * Price is a double and reads 0.0 when unset. Any line total is price times quantity,
         * worked out by the caller: for example 2.5 times 3 gives 7.5.
         */
        private double price;
        private String spec_attr_text;
        private boolean select;

        public int getId() {
            return id;
        }

        public int getGoods_sku_id() {
            return goods_sku_id;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * Quantity is the only item value besides select that can be changed, and no range is
         * checked here.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public double getPrice() {
            return price;
        }

        public String getSpec_attr_text() {
            return spec_attr_text;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
