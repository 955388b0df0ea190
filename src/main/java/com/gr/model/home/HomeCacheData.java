/*
 * Bundles the pieces of the home screen into one object: two HomeActData sections, two
 * HomeGridData sections, two image lists and a tab list. Every field is a plain reference set on
 * its own and is null until its setter runs. Setters store the given lists themselves, so later
 * changes to those lists show through here.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

import java.util.List;

public class HomeCacheData extends BaseEntity{
    private HomeActData atcToday;
    private HomeActData actEvery;
    /**
     * bannerData and moduleData share the HomeGridData type; only the field chosen tells them
     * apart.
     */
    private HomeGridData bannerData;
    private HomeGridData moduleData;
    private List<HomeActData.ImageBean> tImgActList;
    private List<HomeActData.ImageBean> fImgActList;
    private List<HomeTabData.HomeTabBean> tabBeanList;



    public List<HomeTabData.HomeTabBean> getTabBeanList() {
        return tabBeanList;
    }

    public void setTabBeanList(List<HomeTabData.HomeTabBean> tabBeanList) {
        this.tabBeanList = tabBeanList;
    }

    /**
     * Accessor names keep the field's lowercase second letter, as in getfImgActList, so name-based
     * or reflective lookups must use these exact spellings.
     */
    public List<HomeActData.ImageBean> getfImgActList() {
        return fImgActList;
    }

    public void setfImgActList(List<HomeActData.ImageBean> fImgActList) {
        this.fImgActList = fImgActList;
    }

    public List<HomeActData.ImageBean> gettImgActList() {
        return tImgActList;
    }

    public void settImgActList(List<HomeActData.ImageBean> tImgActList) {
        this.tImgActList = tImgActList;
    }

    public HomeGridData getBannerData() {
        return bannerData;
    }

    public void setBannerData(HomeGridData bannerData) {
        this.bannerData = bannerData;
    }

    public HomeGridData getModuleData() {
        return moduleData;
    }

    public void setModuleData(HomeGridData moduleData) {
        this.moduleData = moduleData;
    }

    public HomeActData getAtcToday() {
        return atcToday;
    }

    public void setAtcToday(HomeActData atcToday) {
        this.atcToday = atcToday;
    }

    public HomeActData getActEvery() {
        return actEvery;
    }

    public void setActEvery(HomeActData actEvery) {
        this.actEvery = actEvery;
    }
}
