/*
 * Carries one review of a shop tied to an order, inside a nested ShopCommentBean reached through
 * getData(). The review holds an overall score, three separate point ratings for attitude, speed
 * and credit, and who created it and when. The accessors store and return values unchanged, with
 * no range checks.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;

public class ShopComment extends BaseEntity {

    /**
     * Null until setData is called, so readers should check it before reaching any ShopCommentBean
     * getter.
     */
    private ShopCommentBean data;

    public ShopCommentBean getData() {
        return data;
    }

    public void setData(ShopCommentBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ShopComment; every field, including the
     * scores, is a String.
     */
    public static class ShopCommentBean {
        private String id;
        private String shopId;
        /**
         * Not derived from the three point fields; it holds whatever value is set.
         */
        private String comprehensiveScore;
        private String shopName;
        /**
         * Each point rating is stored as text, so a caller must parse it before averaging or
         * checking a range.
         */
        private String attitudePoint;
        private String speedPoint;
        private String creditPoint;
        private String orderNo;
        /**
         * Kept as a String rather than a boolean, so callers compare its text.
         */
        private String isAssessByorderNo;
        private String createUser;
        /**
         * Stored as text, with no date parsing or format check here.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getComprehensiveScore() {
            return comprehensiveScore;
        }

        public void setComprehensiveScore(String comprehensiveScore) {
            this.comprehensiveScore = comprehensiveScore;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAttitudePoint() {
            return attitudePoint;
        }

        public void setAttitudePoint(String attitudePoint) {
            this.attitudePoint = attitudePoint;
        }

        public String getSpeedPoint() {
            return speedPoint;
        }

        public void setSpeedPoint(String speedPoint) {
            this.speedPoint = speedPoint;
        }

        public String getCreditPoint() {
            return creditPoint;
        }

        public void setCreditPoint(String creditPoint) {
            this.creditPoint = creditPoint;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getIsAssessByorderNo() {
            return isAssessByorderNo;
        }

        public void setIsAssessByorderNo(String isAssessByorderNo) {
            this.isAssessByorderNo = isAssessByorderNo;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
