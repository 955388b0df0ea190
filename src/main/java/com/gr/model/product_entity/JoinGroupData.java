/*
 * Response for a group-buy item: a BaseEntity whose data is a JoinGroup. JoinGroup carries id,
 * store_id, name, thumb, a price string, a sales count and spec text, and reuses
 * ProductDetailData.GroupGoods for the group state.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;

public class JoinGroupData extends BaseEntity {
    private JoinGroup data;

    public JoinGroup getData() {
        return data;
    }

    public static class JoinGroup {
        private String id;
        private int store_id;
        private String name;
        private String thumb;
        private String price;
        private int sales;
        private String goods_spec_text;
        /**
         * Shares the GroupGoods type with the product detail response, so changes to that class
         * affect both payloads.
         */
        private ProductDetailData.GroupGoods group_goods;

        public String getId() {
            return id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public int getSales() {
            return sales;
        }

        public String getGoods_spec_text() {
            return goods_spec_text;
        }

        public ProductDetailData.GroupGoods getGroup_goods() {
            return group_goods;
        }
    }
}
