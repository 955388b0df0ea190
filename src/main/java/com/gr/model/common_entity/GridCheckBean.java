/*
 * Pairs an int resource id with a remark text; both are given at construction and can be changed
 * later through setters.
 */
package com.gr.model.common_entity;

/**
 * @desc 充值方式单选实体
 */
public class GridCheckBean {

    /**
     * Holds whatever int the caller passes, with no check that a matching resource exists.
     */
    private int resousId;
    private String  remark;

    public GridCheckBean(int resousId, String remark) {
        this.resousId = resousId;
        this.remark = remark;
    }

    public int getResousId() {
        return resousId;
    }

    public void setResousId(int resousId) {
        this.resousId = resousId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
