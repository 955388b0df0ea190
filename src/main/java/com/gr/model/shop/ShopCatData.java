/*
 * Holds a category tree: data is the list of root ShopCat nodes.
 */
package com.gr.model.shop;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ShopCatData extends BaseEntity {
    private List<ShopCat> data;

    public List<ShopCat> getData() {
        return data;
    }

    public static class ShopCat {
        private String id;
        private String catName;
        /**
         * Children are of the same ShopCat type, so the tree can be any depth. A leaf may hold
         * null or an empty list, so recursive walks must handle both.
         */
        private List<ShopCat> shopCategoryDtos;

        public String getId() {
            return id;
        }

        public String getCatName() {
            return catName;
        }

        public List<ShopCat> getShopCategoryDtos() {
            return shopCategoryDtos;
        }
    }
}
