/*
 * Combines a heading Name, a title, a HomeGridModuleBean image and a Goods list of ProductBean
 * entries into one ProductTitle inside BaseEntity data. Callers reach the products through
 * getData().getGoods().getList(), and each step in that chain may be null.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.product_entity.ProductBean;
import java.util.List;

public class HomeProductData extends BaseEntity {
    private ProductTitle data;

    public ProductTitle getData() {
        return data;
    }

    public static class ProductTitle {
        private HomeActData.Name name;
        private String title;
        private HomeGridModuleBean img;
        private Goods goods;

        public HomeActData.Name getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public HomeGridModuleBean getImg() {
            return img;
        }

        public Goods getGoods() {
            return goods;
        }
    }

    public static class Goods {
        private List<ProductBean> list;

        public List<ProductBean> getList() {
            return list;
        }
    }
}
