/*
 * Mutable holder for one activity entry, which nests further entries of the same type through
 * subActList, so activities can form a tree of any depth. The accessors only store and return
 * fields with no checks. Unset strings and the list stay null, and weight defaults to 0.
 */
package com.gr.model.basic_entity;

import java.util.List;

/**
 * 活动数据Bean
 */

public class ActivityBean {

    private String actId; //活动id
    private String actType; //活动类型
    private String actPicUrl; //服务端图片地址
    private String actUrl; //活动地址
    private String actName; //活动名称
    /**
     * Defaults to 0; nothing in this class sorts or compares by it.
     */
    private int weight; // 权重
    private String fontColor; //字体颜色
    /**
     * Null until set; each child is a full ActivityBean and can carry its own subActList.
     */
    private List<ActivityBean> subActList; //子活动列表
    private String direction; //方向

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
    /**
     * Returns the field itself, so changes made through the returned list show up in this bean.
     */
    public List<ActivityBean> getSubActList() {
        return subActList;
    }

    public void setSubActList(List<ActivityBean> subActList) {
        this.subActList = subActList;
    }
    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }
    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }
    public String getActPicUrl() {
        return actPicUrl;
    }

    public void setActPicUrl(String actPicUrl) {
        this.actPicUrl = actPicUrl;
    }
    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }
    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
