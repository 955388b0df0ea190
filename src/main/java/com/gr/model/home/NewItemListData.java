/*
 * Nests a list of ProductNewsData.ProductNewsItem two levels deep, as data.list, so callers must
 * check both data and list for null.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class NewItemListData extends BaseEntity {
    private NewMoreList data;

    public NewMoreList getData() {
        return data;
    }

    public void setData(NewMoreList data) {
        this.data = data;
    }

    public static class NewMoreList {
        /**
         * list has no access modifier, so same-package code can reach it directly.
         */
        List<ProductNewsData.ProductNewsItem> list;

        public List<ProductNewsData.ProductNewsItem> getList() {
            return list;
        }

        public void setList(List<ProductNewsData.ProductNewsItem> list) {
            this.list = list;
        }
    }
}
