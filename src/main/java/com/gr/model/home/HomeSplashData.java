/*
 * Carries one splash popup record under data: its image URL, title, type code and value, a start
 * and end date, flags and audit fields. HomeSplashBean is a static nested class, so it is built
 * without an outer HomeSplashData. All dates are kept as Strings and no validity window is checked
 * here; callers must compare startDate and endDate themselves.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class HomeSplashData extends BaseEntity {
    private HomeSplashBean data;

    public HomeSplashBean getData() {
        return data;
    }

    public void setData(HomeSplashBean data) {
        this.data = data;
    }

    public static class  HomeSplashBean {
         /**
          * imgdomain has no access modifier, so code in com.gr.model.home can read and write it
          * directly, bypassing its getter and setter.
          */
         String imgdomain;

        /**
         * id, popType and popFlag are ints and read 0 when never set, which cannot be told apart
         * from an explicit zero.
         */
        private int id  ;
        private String popClass  ;
        private String popImgUrl  ;
        private String popTitle  ;
        private int popType  ;
        /**
         * popTypeValue is a String paired with the int popType; nothing here checks that the value
         * suits the type.
         */
        private String popTypeValue  ;
        /**
         * startDate and endDate are unparsed Strings; comparing them as text only matches time
         * order if both use the same zero-padded layout.
         */
        private String startDate  ;
        private String endDate  ;
        private int popFlag  ;
        /**
         * status and isDel are String codes, so checks must use equals rather than ==.
         */
        private String status  ;//状态(0-停用 1-正常)
        private String isDel  ;//是否删除(0-有效 1-删除)
        private String createUser  ;//创建用户
        private String createTime  ;//创建时间
        private String updateUser  ;
        private String updateTime  ;

        /**
         * Returns whatever was stored, including null; nothing here joins imgdomain with
         * popImgUrl.
         */
        public String getImgdomain() {
            return imgdomain;
        }

        public void setImgdomain(String imgdomain) {
            this.imgdomain = imgdomain;
        }


        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public void setPopClass(String popClass) {
            this.popClass = popClass;
        }
        public String getPopClass() {
            return popClass;
        }

        public void setPopImgUrl(String popImgUrl) {
            this.popImgUrl = popImgUrl;
        }
        public String getPopImgUrl() {
            return popImgUrl;
        }

        public void setPopTitle(String popTitle) {
            this.popTitle = popTitle;
        }
        public String getPopTitle() {
            return popTitle;
        }

        public void setPopType(int popType) {
            this.popType = popType;
        }
        public int getPopType() {
            return popType;
        }

        public void setPopTypeValue(String popTypeValue) {
            this.popTypeValue = popTypeValue;
        }
        public String getPopTypeValue() {
            return popTypeValue;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
        public String getEndDate() {
            return endDate;
        }

        public void setPopFlag(int popFlag) {
            this.popFlag = popFlag;
        }
        public int getPopFlag() {
            return popFlag;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public String getStatus() {
            return status;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }
        public String getIsDel() {
            return isDel;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }
        public String getCreateUser() {
            return createUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
        public String getUpdateTime() {
            return updateTime;
        }

    }
}
