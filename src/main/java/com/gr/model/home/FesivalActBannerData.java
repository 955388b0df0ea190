/*
 * Carries a festival page header: a single data object that pairs one ActInfo activity with a list
 * of HomeGridModuleBean banner items. FestivalActBanner and ActInfo are static nested classes, so
 * they can be built without an outer instance. Nothing here validates or links the two parts, and
 * each is null until set.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class FesivalActBannerData extends BaseEntity {

    private FestivalActBanner data;


    public FestivalActBanner getData() {
        return data;
    }

    public void setData(FestivalActBanner data) {
        this.data = data;
    }

    /**
     * Both fields default to null; an empty banner list and a missing one are different states
     * that callers must handle separately.
     */
    public static class FestivalActBanner {
        private ActInfo specialActivity;
        /**
         * Banner items reuse HomeGridModuleBean, the same element type HomeGridData lists.
         */
        private List<HomeGridModuleBean> banner;

        public List<HomeGridModuleBean> getBanner() {
            return banner;
        }

        public ActInfo getSpecialActivity() {
            return specialActivity;
        }

        public void setSpecialActivity(ActInfo specialActivity) {
            this.specialActivity = specialActivity;
        }

        public void setBanner(List<HomeGridModuleBean> banner) {
            this.banner = banner;
        }
    }

    /**
     * Activity record; id is an int and reads 0 when never set, while every other field is a
     * String and reads null.
     */
    public static class ActInfo {

        private String updateUser;
        private String isDel;
        private int id;
        private String actName;
        private String actUrl;
        private String createUser;
        /**
         * actType is a String, so checks against type codes must compare text with equals.
         */
        private String actType;
        private String updateTime;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getActType() {
            return actType;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActName() {
            return actName;
        }

        public void setActUrl(String actUrl) {
            this.actUrl = actUrl;
        }

        public String getActUrl() {
            return actUrl;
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
