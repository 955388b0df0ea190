/*
 * Groups news by type: a list of ProductNewBean entries, each with a type name, a type code and a
 * list of ProductNewsItem articles. The article list is the only field with a setter, so it can be
 * replaced after loading.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class ProductNewsData extends BaseEntity {
    private List<ProductNewBean> data;

    public List<ProductNewBean> getData() {
        return data;
    }

    public static class ProductNewBean {
        private String typeName;
        private String typeCode;
        private List<ProductNewsItem> newsInfoDtoList;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public List<ProductNewsItem> getNewsInfoDtoList() {
            return newsInfoDtoList;
        }

        /**
         * Stores the given list reference itself, so passing null makes getNewsInfoDtoList return
         * null.
         */
        public void setNewsInfoDtoList(List<ProductNewsItem> newsInfoDtoList) {
            this.newsInfoDtoList = newsInfoDtoList;
        }
    }

    /**
     * Declared Serializable, so one article can travel on its own through Java serialization; its
     * group type is not declared so.
     */
    public static class ProductNewsItem implements Serializable {
        private String newsTitle;
        private String subtitle;
        private String newsImg;
        private String newsContent;
        private String articleSource;
        private String createTime;
        /**
         * This is an int count that defaults to 0 when absent, while createTime stays a string.
         */
        private int readingVolume;

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getNewsImg() {
            return newsImg;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public String getArticleSource() {
            return articleSource;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadingVolume() {
            return readingVolume;
        }
    }
}
