/*
 * Carries review counts for a product, split into all, with-image, poor, medium and good, in a
 * nested CommentTotal reached through getData(), which is null until setData is called.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;

public class CommentTotalEntity extends BaseEntity {

    private CommentTotal data;

    public CommentTotal getData() {
        return data;
    }

    public void setData(CommentTotal data) {
        this.data = data;
    }

    /**
     * Every count is a String, so a caller that sums or compares them must parse first. The class
     * does not check that the three ratings add up to all.
     */
    public static class CommentTotal {
        //全部评论
        private String all;
        //是否有图评论
        private String isImg;
        //差评
        private String poor;
        //中评
        private String medium;
        //好评
        private String good;


        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getIsImg() {
            return isImg;
        }

        public void setIsImg(String isImg) {
            this.isImg = isImg;
        }

        public String getPoor() {
            return poor;
        }

        public void setPoor(String poor) {
            this.poor = poor;
        }

        public String getMedium() {
            return medium;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public String getGood() {
            return good;
        }

        public void setGood(String good) {
            this.good = good;
        }
    }
}
