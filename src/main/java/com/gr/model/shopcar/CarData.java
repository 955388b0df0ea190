/*
 * Holds a cart response: data is a CartBean with a count and a map from string keys to lists of
 * CartItem.
 */
package com.gr.model.shopcar;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;
import java.util.Map;

public class CarData extends BaseEntity {
    private CartBean data;

    public CartBean getData() {
        return data;
    }

    public static class CartBean {
        private int count;
        /**
         * Keys are plain strings and lists can differ in length, so code that iterates must handle
         * an empty or null list under any key.
         */
        private Map<String,List<CartItem>> carts;

        public int getCount() {
            return count;
        }

        public Map<String,List<CartItem>> getCarts() {
            return carts;
        }
    }
}
