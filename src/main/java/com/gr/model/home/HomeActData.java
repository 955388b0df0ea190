/*
 * Carries one ActData, with a Name heading and a list of GoodBean goods, inside BaseEntity data.
 * HomeProductData.ProductTitle reuses Name. ImageBean pairs an image path with an android url
 * string.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HomeActData extends BaseEntity {
    private ActData data;

    public ActData getData() {
        return data;
    }

    public static class ActData {
        private Name name;
        private List<GoodBean> goods;

        public Name getName() {
            return name;
        }

        public List<GoodBean> getGoods() {
            return goods;
        }
    }

    /**
     * Wraps the heading in its own object rather than a plain string, so reading it takes
     * getName().getName() and either step may be null.
     */
    public static class Name {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class GoodBean {
        private String goodsId;
        private String title;
        private String goodsUnit;
        private String imagePath;
        /**
         * Held as a string, so any numeric use requires the caller to parse it.
         */
        private String prices;

        public String getGoodsId() {
            return goodsId;
        }

        public String getTitle() {
            return title;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPrices() {
            return prices;
        }
    }

    public static class ImageBean {
        private String imagePath;
        private String androidUrl;

        public String getImagePath() {
            return imagePath;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }
    }
}
