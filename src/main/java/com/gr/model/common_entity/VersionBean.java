/*
 * Wraps the app version record under data, beside BaseEntity's fields. VersionInfo holds that
 * record as plain fields with paired setters and getters that do no conversion or checks. Its int
 * fields default to 0 and its strings to null until set.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

/**
 * 首页app版本提示  版本更新
 *
 */
public class VersionBean extends BaseEntity {

    /**
     * Null until set, so callers must check it before reading any VersionInfo field.
     */
    private VersionInfo data;

    public VersionInfo getData() {
        return data;
    }

    public void setData(VersionInfo data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built on its own without an outer VersionBean.
     */
    public static class VersionInfo {
        private int id;

        /**
         * Stored exactly as given; this class does not parse or validate the URL.
         */
        private String updateUrl;

        private String appIdentity;

        private String appRemark;

        /**
         * An int rather than a boolean; this class gives no meaning to its values, and an unset
         * value reads as 0.
         */
        private int isUpdate;

        private String appUpdateTitle;

        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String appVersionTime;

        /**
         * A string, so any comparison with the installed version happens elsewhere, and plain
         * string order is not numeric order: "10" sorts before "9".
         */
        private String appVersion;

        private String appUpdateContent;

        private String appType;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setAppIdentity(String appIdentity) {
            this.appIdentity = appIdentity;
        }

        public String getAppIdentity() {
            return appIdentity;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppUpdateTitle(String appUpdateTitle) {
            this.appUpdateTitle = appUpdateTitle;
        }

        public String getAppUpdateTitle() {
            return appUpdateTitle;
        }

        public void setAppVersionTime(String appVersionTime) {
            this.appVersionTime = appVersionTime;
        }

        public String getAppVersionTime() {
            return appVersionTime;
        }

        public void setAppUpdateContent(String appUpdateContent) {
            this.appUpdateContent = appUpdateContent;
        }

        public String getAppUpdateContent() {
            return appUpdateContent;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setAppRemark(String appRemark) {
            this.appRemark = appRemark;
        }

        public String getAppRemark() {
            return appRemark;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getAppType() {
            return appType;
        }
    }

}
