/*
 * Holds a page of collected shops: data is a CollectPage with a total and a list of Product
 * entries, each giving a shop's id, name, logo and address.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ShopCollectListData extends BaseEntity {
    private CollectPage data;

    public CollectPage getData() {
        return data;
    }

    public static class CollectPage {
        /**
         * Total is kept apart from list, so it need not equal list.size(). It reads 0 when unset.
         */
        private int total;
        private List<Product> list;

        public int getTotal() {
            return total;
        }

        public List<Product> getList() {
            return list;
        }
    }

    public static class Product {
        private String shopId;
        private String shopName;
        private String shopLogo;
        private String address;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getAddress() {
            return address;
        }
    }
}
